package com.mivinex.parentapp.CreateTest.Task;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.report.bean.AttemptedImage;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;

/**
 * Static helpers that build HTML markup for question review cards and
 * explanation views.
 */
public class ConvertHTML {

    private static String escapeHtml(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    public static String getHandleSubjective(int questionIndex, String questionText, String outcome, String explanationText, String attemptedText, String marks, ArrayList<AttemptedImage> attemptedImages, ArrayList<AttemptedImage> explanationImages, int keycode, boolean isExplanation) {

        String marksLabel;
        if (marks.equalsIgnoreCase("1")) {
            marksLabel = "Mark";
        } else {
            marksLabel = "Marks";
        }

        boolean isRightAndWrong = outcome.equalsIgnoreCase("right") || outcome.equalsIgnoreCase("wrong");
        boolean isSkipped = outcome.equalsIgnoreCase("skipp");


        String attemptedHtml;

        if (attemptedImages == null) {
            attemptedImages = new ArrayList<>();
        }

        if ((attemptedText == null || attemptedText.equalsIgnoreCase("")) && attemptedImages.size() <= 0) {
            attemptedHtml = "Not Available";


        } else {

            attemptedHtml = escapeHtml(attemptedText);


        }

        if (explanationImages == null) {
            explanationImages = new ArrayList<>();
        }

        String explanationHtml;

        if (explanationText == null) {
            explanationText = "";
        }


        if (explanationText.equalsIgnoreCase("") || explanationText.length() <= 0) {

            if (explanationImages.size() <= 0) {

                explanationHtml = "<html><head>\n" +
                        "    <meta charset=\"utf-8\">\n" +
                        "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                        "    <title>Question Handling</title>   \n" +
                        "\t<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300;400&amp;display=swap\" rel=\"stylesheet\"> \n" +
                        "    <style>\n" +
                        "\t\t.container{max-width:360px; margin:0 auto;font-family: 'Roboto', sans-serif;font-size: 14px;color:#333;border:1px solid #ddd; padding: 15px; border-radius:6px; overflow: hidden;}\n" +
                        "\t\t.qinfo{font-weight: 600;font-size:14px; margin-bottom: 10px;clear: both;}\n" +
                        "\t\t.pquestion p{margin:0;font-size: 13px;color:#282828;}\n" +
                        "\t\t.pquestion{margin-bottom:10px;font-size: 13px;color:#282828;clear: both;}\n" +
                        "\t\t.pans p{margin:0;font-size: 13px;color:#282828;}\n" +
                        "\t\t.pans{margin-bottom:10px;font-size: 13px;color:#282828; clear: both;}\n" +
                        "\t\t.qimages{ padding:10px 0;clear: both; overflow: hidden;}\n" +
                        "\t\t.explanation{margin-bottom: 0;}\n" +
                        "\t\t.explanation .qimages{padding-bottom: 0;}\n" +
                        "\t\t.imgbox{width:32%;float: left;border:1px solid #ddd; padding:4px; border-radius:4px; min-height:100px; margin:1px;position: relative;}\n" +
                        "\t\t.imgpub{background: #333;display: flex;height:calc(100% - 8px);width:calc(100% - 8px);overflow: hidden;position: absolute;top: 4px;left: 4px;border-radius: 4px; border-radius: 4px; justify-content: center;align-items: center;z-index:1;}\n" +
                        "\t\t.imgpub img{max-width: 100%;}\n" +
                        "\t\t.imagecout{display: flex;height:calc(100% - 8px);width:calc(100% - 8px);overflow: hidden;position: absolute;top: 4px;left: 4px;border-radius: 4px;justify-content: center;align-items: center;color:#fff;text-decoration: none;font-size: 18px;font-weight: 400;z-index:2;font-family: 'Roboto', sans-serif; }\n" +
                        "\t\t.imgbox:last-child .imagecout{background:rgba(51, 51, 51, 0.9);}\n" +
                        "\t\t.fullimg{margin-bottom: 10px; clear: both;border-radius: 4px;border:1px solid #ddd; padding:4px;overflow: hidden;}\n" +
                        "\t\t.fullimg:last-child{margin-bottom: 0;}\t\t\n" +
                        "\t\t.text-blue{color:#1129D7}\n" +
                        "\t\t.text-orange{color:#FF8F30;}\n" +
                        "\t\t.text-skyblue{color:#1976D2;}\n" +
                        "\t\t.pull-left{float:left;}\n" +
                        "\t\t.pull-right{float:right;}\n" +
                        "\t\t.mt15{ margin-top: 15px;}\n" +
                        ".titleborder span{border-bottom:1px solid #ddd; display:inline-block;width:50%; padding-bottom: 10px;}\n" +
                        "\t</style>\n" +
                        "<script>\n" +
                        "function sendImageUrl(isqbool,data)\n" +
                        "{\n" +
                        "AndroidMsg.getImageUrl(isqbool,data);\n" +
                        "}\n" +
                        "</script></head>\n" +
                        "\n" +
                        "\n" +
                        "<body>\n" +
                        "<div class=\"container\">\n" +
                        "<div class=\"questionFrame\">\n" +
                        "<div class=\"qinfo\"><span class=\"text-blue\">" + Constants.question + " " + questionIndex + "</span> <span class=\"text-orange pull-right\">" + marks + " " + marksLabel + "</span></div>\n" +
                        "<div class=\"pquestion\">" + questionText + "</div>\n" +
                        "\n" +
                        "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.your_answer + "</span></div>\n" +
                        "<div class=\"pans\">" + attemptedHtml + "\n" +
                        "</div>\n" +
                        "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.explanation + "</span></div>\n" +
                        "<div class=\"pans explanation\">" + explanationText + "\n" +
                        "" + Util.getTeacherExplaination(explanationImages, keycode, isExplanation) + "\n" +
                        "</div>\t\n" +
                        "</div>\n" +
                        "</div>\n" +
                        "\n" +
                        "</body>\n" +
                        "</html>";

            } else {

                explanationHtml = "<html><head>\n" +
                        "    <meta charset=\"utf-8\">\n" +
                        "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                        "    <title>Question Handling</title>   \n" +
                        "\t<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300;400&amp;display=swap\" rel=\"stylesheet\"> \n" +
                        "    <style>\n" +
                        "\t\t.container{max-width:360px; margin:0 auto;font-family: 'Roboto', sans-serif;font-size: 14px;color:#333;border:1px solid #ddd; padding: 15px; border-radius:6px; overflow: hidden;}\n" +
                        "\t\t.qinfo{font-weight: 600;font-size:14px; margin-bottom: 10px;clear: both;}\n" +
                        "\t\t.pquestion p{margin:0;font-size: 13px;color:#282828;}\n" +
                        "\t\t.pquestion{margin-bottom:10px;font-size: 13px;color:#282828;clear: both;}\n" +
                        "\t\t.pans p{margin:0;font-size: 13px;color:#282828;}\n" +
                        "\t\t.pans{margin-bottom:10px;font-size: 13px;color:#282828; clear: both;}\n" +
                        "\t\t.qimages{ padding:10px 0;clear: both; overflow: hidden;}\n" +
                        "\t\t.explanation{margin-bottom: 0;}\n" +
                        "\t\t.explanation .qimages{padding-bottom: 0;}\n" +
                        "\t\t.imgbox{width:32%;float: left;border:1px solid #ddd; padding:4px; border-radius:4px; min-height:100px; margin:1px;position: relative;}\n" +
                        "\t\t.imgpub{background: #333;display: flex;height:calc(100% - 8px);width:calc(100% - 8px);overflow: hidden;position: absolute;top: 4px;left: 4px;border-radius: 4px; border-radius: 4px; justify-content: center;align-items: center;z-index:1;}\n" +
                        "\t\t.imgpub img{max-width: 100%;}\n" +
                        "\t\t.imagecout{display: flex;height:calc(100% - 8px);width:calc(100% - 8px);overflow: hidden;position: absolute;top: 4px;left: 4px;border-radius: 4px;justify-content: center;align-items: center;color:#fff;text-decoration: none;font-size: 18px;font-weight: 400;z-index:2;font-family: 'Roboto', sans-serif; }\n" +
                        "\t\t.imgbox:last-child .imagecout{background:rgba(51, 51, 51, 0.9);}\n" +
                        "\t\t.fullimg{margin-bottom: 10px; clear: both;border-radius: 4px;border:1px solid #ddd; padding:4px;overflow: hidden;}\n" +
                        "\t\t.fullimg:last-child{margin-bottom: 0;}\t\t\n" +
                        "\t\t.text-blue{color:#1129D7}\n" +
                        "\t\t.text-orange{color:#FF8F30;}\n" +
                        "\t\t.text-skyblue{color:#1976D2;}\n" +
                        "\t\t.pull-left{float:left;}\n" +
                        "\t\t.pull-right{float:right;}\n" +
                        "\t\t.mt15{ margin-top: 15px;}\n" +
                        ".titleborder span{border-bottom:1px solid #ddd; display:inline-block;width:50%; padding-bottom: 10px;}\n" +
                        "\t</style>\n" +
                        "<script>\n" +
                        "function sendImageUrl(isqbool,data)\n" +
                        "{\n" +
                        "AndroidMsg.getImageUrl(isqbool,data);\n" +
                        "}\n" +
                        "</script></head>\n" +
                        "\n" +
                        "\n" +
                        "<body>\n" +
                        "<div class=\"container\">\n" +
                        "<div class=\"questionFrame\">\n" +
                        "<div class=\"qinfo\"><span class=\"text-blue\">" + Constants.question + " " + questionIndex + "</span> <span class=\"text-orange pull-right\">" + marks + " " + marksLabel + "</span></div>\n" +
                        "<div class=\"pquestion\">" + questionText + "</div>\n" +
                        "\n" +
                        "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.your_answer + "</span></div>\n" +
                        "<div class=\"pans\">" + attemptedHtml + "\n" +
                        "</div>\n" +
                        "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.explanation + "</span></div>\n" +
                        "<div class=\"pans explanation\">" + explanationText + "\n" +
                        "" + Util.getTeacherExplaination(explanationImages, keycode, isExplanation) + "\n" +
                        "</div>\t\n" +
                        "</div>\n" +
                        "</div>\n" +
                        "\n" +
                        "</body>\n" +
                        "</html>";

            }

        } else {

            if (explanationImages.size() <= 0) {

                explanationHtml = "<html><head>\n" +
                        "    <meta charset=\"utf-8\">\n" +
                        "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                        "    <title>Question Handling</title>   \n" +
                        "\t<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300;400&amp;display=swap\" rel=\"stylesheet\"> \n" +
                        "    <style>\n" +
                        "\t\t.container{max-width:360px; margin:0 auto;font-family: 'Roboto', sans-serif;font-size: 14px;color:#333;border:1px solid #ddd; padding: 15px; border-radius:6px; overflow: hidden;}\n" +
                        "\t\t.qinfo{font-weight: 600;font-size:14px; margin-bottom: 10px;clear: both;}\n" +
                        "\t\t.pquestion p{margin:0;font-size: 13px;color:#282828;}\n" +
                        "\t\t.pquestion{margin-bottom:10px;font-size: 13px;color:#282828;clear: both;}\n" +
                        "\t\t.pans p{margin:0;font-size: 13px;color:#282828;}\n" +
                        "\t\t.pans{margin-bottom:10px;font-size: 13px;color:#282828; clear: both;}\n" +
                        "\t\t.qimages{ padding:10px 0;clear: both; overflow: hidden;}\n" +
                        "\t\t.explanation{margin-bottom: 0;}\n" +
                        "\t\t.explanation .qimages{padding-bottom: 0;}\n" +
                        "\t\t.imgbox{width:32%;float: left;border:1px solid #ddd; padding:4px; border-radius:4px; min-height:100px; margin:1px;position: relative;}\n" +
                        "\t\t.imgpub{background: #333;display: flex;height:calc(100% - 8px);width:calc(100% - 8px);overflow: hidden;position: absolute;top: 4px;left: 4px;border-radius: 4px; border-radius: 4px; justify-content: center;align-items: center;z-index:1;}\n" +
                        "\t\t.imgpub img{max-width: 100%;}\n" +
                        "\t\t.imagecout{display: flex;height:calc(100% - 8px);width:calc(100% - 8px);overflow: hidden;position: absolute;top: 4px;left: 4px;border-radius: 4px;justify-content: center;align-items: center;color:#fff;text-decoration: none;font-size: 18px;font-weight: 400;z-index:2;font-family: 'Roboto', sans-serif; }\n" +
                        "\t\t.imgbox:last-child .imagecout{background:rgba(51, 51, 51, 0.9);}\n" +
                        "\t\t.fullimg{margin-bottom: 10px; clear: both;border-radius: 4px;border:1px solid #ddd; padding:4px;overflow: hidden;}\n" +
                        "\t\t.fullimg:last-child{margin-bottom: 0;}\t\t\n" +
                        "\t\t.text-blue{color:#1129D7}\n" +
                        "\t\t.text-orange{color:#FF8F30;}\n" +
                        "\t\t.text-skyblue{color:#1976D2;}\n" +
                        "\t\t.pull-left{float:left;}\n" +
                        "\t\t.pull-right{float:right;}\n" +
                        "\t\t.mt15{ margin-top: 15px;}\n" +
                        ".titleborder span{border-bottom:1px solid #ddd; display:inline-block;width:50%; padding-bottom: 10px;}\n" +
                        "\t</style>\n" +
                        "<script>\n" +
                        "function sendImageUrl(isqbool,data)\n" +
                        "{\n" +
                        "AndroidMsg.getImageUrl(isqbool,data);\n" +
                        "}\n" +
                        "</script></head>\n" +
                        "\n" +
                        "\n" +
                        "<body>\n" +
                        "<div class=\"container\">\n" +
                        "<div class=\"questionFrame\">\n" +
                        "<div class=\"qinfo\"><span class=\"text-blue\">" + Constants.question + " " + questionIndex + "</span> <span class=\"text-orange pull-right\">" + marks + " " + marksLabel + "</span></div>\n" +
                        "<div class=\"pquestion\">" + questionText + "</div>\n" +
                        "\n" +
                        "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.your_answer + "</span></div>\n" +
                        "<div class=\"pans\">" + attemptedHtml + "\n" +
                        "</div>\n" +
                        "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.explanation + "</span></div>\n" +
                        "<div class=\"pans explanation\">" + explanationText + "\n" +
                        "" + Util.getTeacherExplaination(explanationImages, keycode, isExplanation) + "\n" +
                        "</div>\t\n" +
                        "</div>\n" +
                        "</div>\n" +
                        "\n" +
                        "</body>\n" +
                        "</html>";


            } else {

                explanationHtml = "<html><head>\n" +
                        "    <meta charset=\"utf-8\">\n" +
                        "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                        "    <title>Question Handling</title>   \n" +
                        "\t<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300;400&amp;display=swap\" rel=\"stylesheet\"> \n" +
                        "    <style>\n" +
                        "\t\t.container{max-width:360px; margin:0 auto;font-family: 'Roboto', sans-serif;font-size: 14px;color:#333;border:1px solid #ddd; padding: 15px; border-radius:6px; overflow: hidden;}\n" +
                        "\t\t.qinfo{font-weight: 600;font-size:14px; margin-bottom: 10px;clear: both;}\n" +
                        "\t\t.pquestion p{margin:0;font-size: 13px;color:#282828;}\n" +
                        "\t\t.pquestion{margin-bottom:10px;font-size: 13px;color:#282828;clear: both;}\n" +
                        "\t\t.pans p{margin:0;font-size: 13px;color:#282828;}\n" +
                        "\t\t.pans{margin-bottom:10px;font-size: 13px;color:#282828; clear: both;}\n" +
                        "\t\t.qimages{ padding:10px 0;clear: both; overflow: hidden;}\n" +
                        "\t\t.explanation{margin-bottom: 0;}\n" +
                        "\t\t.explanation .qimages{padding-bottom: 0;}\n" +
                        "\t\t.imgbox{width:32%;float: left;border:1px solid #ddd; padding:4px; border-radius:4px; min-height:100px; margin:1px;position: relative;}\n" +
                        "\t\t.imgpub{background: #333;display: flex;height:calc(100% - 8px);width:calc(100% - 8px);overflow: hidden;position: absolute;top: 4px;left: 4px;border-radius: 4px; border-radius: 4px; justify-content: center;align-items: center;z-index:1;}\n" +
                        "\t\t.imgpub img{max-width: 100%;}\n" +
                        "\t\t.imagecout{display: flex;height:calc(100% - 8px);width:calc(100% - 8px);overflow: hidden;position: absolute;top: 4px;left: 4px;border-radius: 4px;justify-content: center;align-items: center;color:#fff;text-decoration: none;font-size: 18px;font-weight: 400;z-index:2;font-family: 'Roboto', sans-serif; }\n" +
                        "\t\t.imgbox:last-child .imagecout{background:rgba(51, 51, 51, 0.9);}\n" +
                        "\t\t.fullimg{margin-bottom: 10px; clear: both;border-radius: 4px;border:1px solid #ddd; padding:4px;overflow: hidden;}\n" +
                        "\t\t.fullimg:last-child{margin-bottom: 0;}\t\t\n" +
                        "\t\t.text-blue{color:#1129D7}\n" +
                        "\t\t.text-orange{color:#FF8F30;}\n" +
                        "\t\t.text-skyblue{color:#1976D2;}\n" +
                        "\t\t.pull-left{float:left;}\n" +
                        "\t\t.pull-right{float:right;}\n" +
                        "\t\t.mt15{ margin-top: 15px;}\n" +
                        ".titleborder span{border-bottom:1px solid #ddd; display:inline-block;width:50%; padding-bottom: 10px;}\n" +
                        "\t</style>\n" +
                        "<script>\n" +
                        "function sendImageUrl(isqbool,data)\n" +
                        "{\n" +
                        "AndroidMsg.getImageUrl(isqbool,data);\n" +
                        "}\n" +
                        "</script></head>\n" +
                        "\n" +
                        "\n" +
                        "<body>\n" +
                        "<div class=\"container\">\n" +
                        "<div class=\"questionFrame\">\n" +
                        "<div class=\"qinfo\"><span class=\"text-blue\">" + Constants.question + " " + questionIndex + "</span> <span class=\"text-orange pull-right\">" + marks + " " + marksLabel + "</span></div>\n" +
                        "<div class=\"pquestion\">" + questionText + "</div>\n" +
                        "\n" +
                        "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.your_answer + "</span></div>\n" +
                        "<div class=\"pans\">" + attemptedHtml + "\n" +
                        "</div>\n" +
                        "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.explanation + "</span></div>\n" +
                        "<div class=\"pans explanation\">" + explanationText + "\n" +
                        "" + Util.getTeacherExplaination(explanationImages, keycode, isExplanation) + "\n" +
                        "</div>\t\n" +
                        "</div>\n" +
                        "</div>\n" +
                        "\n" +
                        "</body>\n" +
                        "</html>";

            }

        }

        return explanationHtml;
    }

    public static String explanationView(String questionIndex, String marks, String line1, String correctAnswer, String attemptedAnswerText, String attemptedAnswer, String correctAnswerText, String questionText, String explanationText, String attemptedAnswerIndex, String correctAnswerIndex) {

        String correctAnswerindex = "";

        String attemptedAnswerindex = "C";

        if (correctAnswerIndex.equalsIgnoreCase("1")) {
            correctAnswerindex = "A";
        } else if (correctAnswerIndex.equalsIgnoreCase("2")) {
            correctAnswerindex = "B";
        } else if (correctAnswerIndex.equalsIgnoreCase("3")) {
            correctAnswerindex = "C";
        } else if (correctAnswerIndex.equalsIgnoreCase("4")) {
            correctAnswerindex = "D";
        }

        if (attemptedAnswerIndex.equalsIgnoreCase("1")) {
            attemptedAnswerindex = "A";
        } else if (attemptedAnswerIndex.equalsIgnoreCase("2")) {
            attemptedAnswerindex = "B";
        } else if (attemptedAnswerIndex.equalsIgnoreCase("3")) {
            attemptedAnswerindex = "C";
        } else if (attemptedAnswerIndex.equalsIgnoreCase("4")) {
            attemptedAnswerindex = "D";
        } else {
            attemptedAnswerindex = "";
        }

        return "\n" +
                "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<title>Card Design</title>\n" +
                "<meta name=\"description\" content=\"Acme Learning\">\n" +
                "  <meta name=\"keywords\" content=\"HTML, CSS, JavaScript\">\n" +
                "  <meta name=\"author\" content=\"Acme Learning\">\n" +
                "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "  <link rel=\"preconnect\" href=\"https://fonts.gstatic.com\">\n" +
                "<link href=\"https://fonts.googleapis.com/css2?family=Open+Sans:wght@400;600&display=swap\" rel=\"stylesheet\"> \n" +
                "<style>\n" +
                "\tbody{font-family: 'Open Sans', sans-serif;color:#333;}\n" +
                "\t.font12{font-size: 12px !important;}\n" +
                "\t.font14{font-size:14px !important;}\n" +
                "\t.font16{font-size: 16px !important;}\n" +
                "\t.font-bold{font-weight: 600;}\n" +
                "    .font-medium{font-weight:500;}\n" +
                "\t.font-light{font-weight: 300;}\n" +
                "    .font-regular{font-weight: 400;}\n" +
                "\t.mt15{margin-top: 15px;}\n" +
                "\t.mt10{margin-top: 10px;}\n" +
                "\t.card-ui{display: block;background: #FFF;border:1px solid #E5E5E5;border-radius: 4px;padding: 15px;margin-bottom: 15px;}\n" +
                "\t.card-ui img{max-width: 100%; width: inherit !important; height: inherit !important;}\n" +
                "\t.question-header{display: block;}\n" +
                "\t.card-marks{float:right;}\n" +
                "\t.bluecolor{color:#265FC4;}\n" +
                "\t.orange{color:#F79548;}\n" +
                "    .answerdiv p{margin:0 !important;}\n" +
                "\t.questionIn,.questionIn p,.explaination p{font-size:14px !important; margin-bottom:0;}\n" +
                "\t.explaination{border-top:1px solid #E5E5E5; padding-top:15px;}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "\n" +
                "<div class=\"card-ui\">\n" +
                "\t<div class=\"question-header\">\n" +
                "\t\t<span class=\"font16 bluecolor font-bold\">Question " + questionIndex + ":</span>\n" +
                "\t\t<span class=\"card-marks orange font14 font-regular\">" + marks + " Mark</span>\n" +
                "\t</div>\n" +
                "\t<div class=\"font14 font-regular mt10 questionIn\">" + questionText + "</div>\n" +
                "\n" +
                "\t<div class=\"font16 font-bold mt15\">Attempted Answer : <span class=\"font-regular\">" + attemptedAnswerindex + "</span></div>\n" +
                "\t<div class=\"answerdiv font14 mt10\">" + attemptedAnswer + "</div>\n" +
                "\n" +
                "\t<div class=\"font16 font-bold mt15\">Correct Answer : <span class=\"font-regular\">" + correctAnswerindex + "</span></div>\n" +
                "\t<div class=\"answerdiv font14 mt10\">" + correctAnswerText + "</div>\n" +
                "\n" +
                "\t<div class=\"font16 font-bold mt15\">Time Taken : <span class=\"font-regular\">" + line1 + "</span></div>\n" +
                "\n" +
                "\t<div class=\"font16 font-bold mt15 explaination\">Explanation :</div>\n" +
                "\t<div class=\"answerdiv font14 mt10\">" + explanationText + "</div>\n" +
                "\t\n" +
                "</div>\n" +
                "</body>\n" +
                "</html>";

    }

}
