package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Util;

public class ConvertHTML {

    static String radio_text_size = "";
    static String size = "";



    public static String getQuestonDetailOptionIndo(String option1,String option2,String option3,String option4,
                                                        Context context,String question,int necessaryfieldForEdit,int correctOptionPosition,
                                                    int isCorrectOption,String explanation,String subject){

        String option1Style="";
        String option2Style="";
        String option3Style="";
        String option4Style="";

        if (Device_info.isTablet(context)) {
            size = "18px";
            radio_text_size = "16pt";
        }
        else {
            size="15px";
            radio_text_size = "10pt";
        }

        // The correct option is marked green; a differing chosen option is marked red.
        if(isCorrectOption==correctOptionPosition){
            if(isCorrectOption==0){
                option1Style=" correct-option";
            }
            else if(isCorrectOption==1){
                option2Style=" correct-option";
            }
            else if(isCorrectOption==2){
                option3Style=" correct-option";
            }
            else if(isCorrectOption==3){
                option4Style=" correct-option";
            }
        }
        else{

            if(correctOptionPosition==0){
                option1Style=" correct-option";
            }
            else if(correctOptionPosition==1){
                option2Style=" correct-option";
            }
            else if(correctOptionPosition==2){
                option3Style=" correct-option";
            }
            else if(correctOptionPosition==3){
                option4Style=" correct-option";
            }

            if(isCorrectOption==0){
                option1Style=" wrong-option";
            }
            else if(isCorrectOption==1){
                option2Style=" wrong-option";
            }
            else if(isCorrectOption==2){
                option3Style=" wrong-option";
            }
            else if(isCorrectOption==3){
                option4Style=" wrong-option";
            }
        }


        String answerHeader ="<!doctype html>\n" +
                "<html>\n" +
                "\n" +
                "<head>\n" +
                "    <meta charset=utf-8>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "    <title>Untitled Document</title>\n" +
                "    <script>\n" +
                "        function getVal11() {\n" +
                "            var radios = document.getElementsByName(\"radio-group\");\n" +
                "            var found = 1;\n" +
                "            for (var i = 0; i < radios.length; i++) {\n" +
                "                if (radios[i].checked) {\n" +
                "                    AndroidMsg.getvalue(radios[i].value);\n" +
                "                    found = 0;\n" +
                "                    break;\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    </script>\n" +
                "\n" +
                "    <script>\n" +
                "        function getVal(valData) {\n" +
                "            //alert(valData);\n" +
                "            AndroidMsg.getvalue(valData);\n" +
                "            if(valData==0)\n"+
                "{\n"+
                "document.getElementById(\"a\" + valData).classList.add(\"selectOption\");\n"+
                "document.getElementById(\"a1\").classList.remove('selectOption');\n"+
                "document.getElementById(\"a2\").classList.remove('selectOption');\n"+
                "document.getElementById(\"a3\").classList.remove('selectOption');\n"+
                "}"+
                "else if(valData==1)\n"+
                "{\n"+
                "document.getElementById(\"a\" + valData).classList.add(\"selectOption\");\n"+
                "document.getElementById(\"a0\").classList.remove('selectOption');\n"+
                "document.getElementById(\"a2\").classList.remove('selectOption');\n"+
                "document.getElementById(\"a3\").classList.remove('selectOption');\n"+
                "}"+
                "else if(valData==2)\n"+
                "{\n"+
                "document.getElementById(\"a\" + valData).classList.add(\"selectOption\");\n"+
                "document.getElementById(\"a1\").classList.remove('selectOption');\n"+
                "document.getElementById(\"a0\").classList.remove('selectOption');\n"+
                "document.getElementById(\"a3\").classList.remove('selectOption');\n"+
                "}"+
                "else if(valData==3)\n"+
                "{\n"+
                "document.getElementById(\"a\" + valData).classList.add(\"selectOption\");\n"+
                "document.getElementById(\"a1\").classList.remove('selectOption');\n"+
                "document.getElementById(\"a2\").classList.remove('selectOption');\n"+
                "document.getElementById(\"a0\").classList.remove('selectOption');\n"+
                "}\n"+
                "        }\n" +
                "    </script>\n" +
                "    <style>\n" +
                ".ppHead{cursor: pointer;padding:15px 0;font-size:16px;font-weight:bold;}\n" +
                ".ppHead p{margin:0; display:inline;}" +
                "        .option-list {\n" +
                "            margin: 0px;\n" +
                "            padding: 0px;\n" +
                "            list-style: none;\n" +
                "        }\n" +
                "        \n" +
                "        .option-list li {\n" +
                "            margin-bottom: 10px;\n" +
                "            font-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;\n" +
                "            font-size: 15px;\n" +
                "        }\n" +
                "        \n" +
                "        .checkbox-custom,\n" +
                "        .radio-custom {\n" +
                "            opacity: 0;\n" +
                "            position: absolute;\n" +
                "        }\n" +
                "        \n" +
                "        .checkbox-custom,\n" +
                "        .checkbox-custom-label,\n" +
                "        .radio-custom,\n" +
                "        .radio-custom-label {\n" +
                "            display: inline-block;\n" +
                "            vertical-align: middle;\n" +
                "            margin: 5px;\n" +
                "            cursor: pointer;\n" +
                "        }\n" +
                "        \n" +
                "        .checkbox-custom-label,\n" +
                "        .radio-custom-label {\n" +
                "            position: relative;\n" +
                "        }\n" +
                "        \n" +
                "        .checkbox-custom + .checkbox-custom-label:before,\n" +
                "        .radio-custom + .radio-custom-label:before {\n" +
                "            content: '';\n" +
                "            background: #fff;\n" +
                "            border: 2px solid #0b70b4;\n" +
                "            display: inline-block;\n" +
                "            vertical-align: middle;\n" +
                "            width: 12px;\n" +
                "            height: 12px;\n" +
                "            padding: 2px;\n" +
                "            margin-right: 10px;\n" +
                "            text-align: center;\n" +
                "        }\n" +
                "        \n" +
                "        .checkbox-custom:checked + .checkbox-custom-label:before {\n" +
                "            background: #0b70b4;\n" +
                "            box-shadow: inset 0px 0px 0px 3px #fff;\n" +
                "        }\n" +
                "        \n" +
                "        .radio-custom + .radio-custom-label:before {\n" +
                "            border-radius: 50%;\n" +
                "        }\n" +
                "        \n" +
                "        .radio-custom:checked + .radio-custom-label:before {\n" +
                "            background: #0b70b4;\n" +
                "            box-shadow: inset 0px 0px 0px 3px #fff;\n" +
                "        }\n" +
                "        \n" +
                "        .radiosansserif {\n" +
                "            float: left;\n" +
                "            width: 17%;\n" +
                "            font-size: 15px !important;\n" +
                "        }\n" +
                "        \n" +
                "        .serveranswer {\n" +
                "            float: left;\n" +
                "            width: 80%;\n" +
                "        }\n" +
                "        \n" +
                "        .serveranswer span {\n" +
                "            font-size: 15px!important\n" +
                "        }\n" +
                "        \n" +
                "        p.sansserif {\n" +
                "            font-size: 10pt !important;\n" +
                "            font-family: verdana !important;\n" +
                "        }\n" +
                "        \n" +
                "        @media(max-width:768px) {\n" +
                "            .radiosansserif {\n" +
                "                width: 11%\n" +
                "            }\n" +
                "        }\n" +
                "        \n" +
                "        .checkbox-custom-label p,\n" +
                "        .radio-custom-label p {\n" +
                "            margin: 0!important\n" +
                "        }\n" +
                "        \n" +
                "        .checkbox-custom-label p span,\n" +
                "        .radio-custom-label p span {\n" +
                "            font-size: 15px!important;\n" +
                "            font-family: initial !important;\n" +
                "        }\n" +
                "        \n" +
                "        .mcqOption {\n" +
                "            background-color: rgba(255, 255, 255, 0.58);;\n" +
                "            box-shadow: 0 0 2px 1px #ececec;\n" +
                "            padding: 14px 10px 14px 45px;\n" +
                "            position: relative;\n" +
                "            font-size: 14px;\n" +
                "            font-family: Arial, Helvetica, sans-serif;\n" +
                "            color: #222;\n" +
                "            border-radius: 4px;\n" +
                "            margin-bottom: 10px;\n" +
                "        }\n" +
                "        \n" +
                "        .mcqOption .indexn {\n" +
                "            width: 45px;\n" +
                "            text-align: center;\n" +
                "            font-weight: bold;\n" +
                "            position: absolute;\n" +
                "            left: 0;\n" +
                "            top: 15px;\n" +
                "        }\n" +
                "        \n" +
                "        .selectOption {\n" +
                "            box-shadow: 0 0 2px 2px #4CAF50;\n" +
                "        }\n"+
                ".mcqOption p{margin:0;}"+
                ".correct-option{\n"+
                "background: #ffffff;\n"+
                "background: -moz-linear-gradient(-45deg,  #ffffff 0%, #b0e3b8 100%);\n"+
                "background: -webkit-linear-gradient(-45deg,  #ffffff 0%,#b0e3b8 100%);\n"+
                "background: linear-gradient(135deg,  #ffffff 0%,#3be856 100%);\n"+
                "filter: progid:DXImageTransform.Microsoft.gradient( startColorstr='#ffffff', endColorstr='#3be856',GradientType=1 ); \n"+
                "}\n"+
                ".wrong-option{\n"+
                "background: #ffffff;\n"+
                "background: -moz-linear-gradient(-45deg,  #ffffff 0%, #ffbdb4 100%);\n"+
                "background: -webkit-linear-gradient(-45deg,  #ffffff 0%,#ffbdb4 100%);\n"+
                "background: linear-gradient(135deg,  #ffffff 0%,#ff6868 100%);\n"+
                "filter: progid:DXImageTransform.Microsoft.gradient( startColorstr='#ffffff', endColorstr='#ff6868',GradientType=1 );\n"+
                "}"+
                ".disabled{pointer-events: none; opacity: .6;}.hide{ display:none;}\n" +
                ".explaination{padding: 15px; border-top: 1px solid #ccc; width:100%; box-sizing: border-box;}\n"+
                ".explainationContent{border: 1px solid #68c721;padding: 15px;width:100%; box-sizing: border-box;}\n"+
                ".explaination h3{margin:0 0 10px 0;}\n"+
                ".explaination p{margin-top: 0; color: #6c6d71; font-size: 15px; line-height: 20px;}" +
                "    </style>\n" + Util.getMathMlData() +"</head>\n" +
                "\n" +
                "<body>\n" +
                "\n" +
                " <div class=\"ppHead\"> "+question+"</div>"+
                "    <div class=\"mcqOption disabled "+option1Style+"\" id=\"a0\" onclick=\"getVal(0)\"><span class=\"indexn\">A</span>"+option1+"</div>\n" +
                "    <div class=\"mcqOption disabled "+option2Style+"\"   id=\"a1\" onclick=\"getVal(1)\"><span class=\"indexn\">B</span>"+option2+"</div>\n" +
                "    <div class=\"mcqOption disabled "+option3Style+"\"  id=\"a2\" onclick=\"getVal(2)\"><span class=\"indexn\">C</span>"+option3+"</div>\n" +
                "    <div class=\"mcqOption disabled "+option4Style+"\"  id=\"a3\" onclick=\"getVal(3)\"><span class=\"indexn\">D</span>"+option4+"</div>\n" +
                "<!--Explain-->\n" +
                "      <div class=\"explaination \" id=\"descId1\" >\n"+
                Constants.explanation+"<br>"+explanation+
                "      </div>"+
                "</body>\n" +
                "\n" +
                "</html>";

        System.out.println(answerHeader);
        return answerHeader;
    }

    public static String getReviewQuestion(String inputHtml, Context context) {
        if (Device_info.isTablet(context)) {
            size = "18px";
            radio_text_size = "16pt";
        }
        else{
            size="15px";
            radio_text_size = "10pt";
        }

        StringBuilder sbQues = new StringBuilder();
        sbQues.append("<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'>");
        sbQues.append("<html xmlns='http://www.w3.org/1999/xhtml'>");
        sbQues.append("<head>");
        sbQues.append("<meta http-equiv='Content-Type' content='text/html; charset=utf-8' />");
        sbQues.append("<title>Extra Marks</title> ");
        sbQues.append(htmlQuesScripts1);
        sbQues.append("<style>p{ clear:both;}.ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:").append(size).append(" !important;color:#000!important;font-weight:bold;font-family:Gotham, 'Helvetica Neue', Helvetica, Arial, sans-serif !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:0; }</style>");
        sbQues.append("<script type='text/javascript' language='Javascript'>function prepareLinks() {var imgs = document.getElementsByTagName('img');" + "console.log('imgs.length :: '+imgs.length); for(var i = 0; i < imgs.length; i++) {var currentimg = imgs[i];" + "var img_src = currentimg.src;" + "img_src=img_src.replace(/\\/\\%22/g, '');" + "currentimg.src=img_src;img_src = currentimg.src; currentimg.onclick = function(){currentimg.src=img_src; console.log('imgs. img_src :: '+img_src);};" + "}}</script>");
        sbQues.append(Util.getMathMlData());
        sbQues.append("</head>");
        sbQues.append("<body onload='prepareLinks();' text='white' style='background-color:#00000000'>");
        sbQues.append("<table text='white' width='100%' border='0' cellspacing='0' cellpadding='0'>");
        sbQues.append("<tr><td width='70%'   align='left' valign='top'>");
        sbQues.append("<div style='color:#000000' class='ques_css'>" + inputHtml + "</div></td>");
        sbQues.append("</tr>");

        sbQues.append("</table>");
        sbQues.append("</body></html>");
        System.out.println(sbQues.toString());

        return sbQues.toString();
    }
}
