package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Util;

/**
 * Static builders that each return one complete HTML page as a string, for a WebView that exposes
 * a JavaScript object named AndroidMsg. Every argument is pasted into the markup as is, with no
 * escaping, so text and option strings must already be valid HTML fragments.
 */
public class ConvertHTML {
    /**
     * Shared by every caller. Each call to getQuestonOptionMCQ overwrites both fields, so they
     * always hold the sizes chosen by the most recent call.
     */
    static String radio_text_size = "";
    static String size = "";

    /**
     * Builds a single-question MCQ page with options A to D, a marks line, a "view answer" bar and
     * a hidden expert-answer box. btn1..btn4 are written unquoted into the onClick calls and into
     * each li's value attribute. The script compares them to correctBtn and reads them back
     * through the numeric li.value property, so they must be integer literals; any other text
     * makes the onClick call fail. For example, with btn1..btn4 = 1,2,3,4 and correctBtn = 3,
     * tapping B marks B wrong, plays the beep, marks C correct, disables all four options, shows
     * the explanation and reports 2 to AndroidMsg.getvalue. Tapping C instead marks C correct
     * without a beep and reports 3.
     */
    public static String mcqOfflineHTMLData(int reply, int mark,
                                            String question, String optionA,
                                            String optionB, String optionC,
                                            String optionD, String btn1,
                                            String btn2, String btn3,
                                            String btn4, String correctBtn,
                                            String detailedSoln) {
        // Options are hidden until a reply exists; the "view answer" bar is hidden once it does
        String displayrp = "hide";
        String displayqp = "";
        // Any nonzero reply, negative values included, counts as already answered.
        if (reply != 0) {
            displayrp = "";
            displayqp = "hide";
        }

        // Every element id carries the fixed suffix 1, and the script calls checkCorrectAns with
        // qIds = 1, so a page can hold only one question. The JavaScript function names and ids
        // must stay in step with the markup below.
        return "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "\n" +
                "<head>\n" +
                "    <meta charset=\"utf-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "\n" +
                "    <style>\n" +
                "    body {\n" +
                "            padding: 0;\n" +
                "            margin: 0;\n" +
                "            box-sizing: border-box;\n" +
                "        }\n" +
                "        \n" +
                "        .optionBlock {\n" +
                "            padding: 0px;\n" +
                "        }\n" +
                "        \n" +
                "        .ppContainer {\n" +
                "            border-radius: 4px;\n" +
                "            color: #000000;\n" +
                "            font-family: 'arial';\n" +
                "            font-size: 16px;\n" +
                "            width: 100%;\n" +
                "            float: left;\n" +
                "        }\n" +
                "        \n" +
                "        .ppHead {\n" +
                "            cursor: pointer;\n" +
                "            padding: 15px;\n" +
                "            font-size: 16px;\n" +
                "            font-weight: bold;\n" +
                "        }\n" +
                "        \n" +
                "        .ppHead1 {\n" +
                "            cursor: pointer;\n" +
                "            padding: 15px;\n" +
                "        }\n" +
                "        .ppHead p {\n" +
                "            margin: 0;\n" +
                "            display: inline;\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options {\n" +
                "            list-style-type: none;\n" +
                "            padding: 0 1px;\n" +
                "            margin: 0;\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options li {\n" +
                "            padding: 15px 15px 15px 50px;\n" +
                "            box-shadow: 0px 0 4px 3px #cccccc;\n" +
                "            position: relative;\n" +
                "            border-radius: 4px;\n" +
                "            background-color: #fff;\n" +
                "            margin: 15px;\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options li p {\n" +
                "            margin: 0\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options li .hints {\n" +
                "            position: absolute;\n" +
                "            right: 0;\n" +
                "            bottom: 0;\n" +
                "            font-size: 14px;\n" +
                "            padding: 5px 10px;\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options li .indexen {\n" +
                "            width: 30px;\n" +
                "            height: 30px;\n" +
                "            text-align: center;\n" +
                "            line-height: 30px;\n" +
                "            color: #0070c2;\n" +
                "            font-weight: bold;\n" +
                "            position: absolute;\n" +
                "            left: 12px;\n" +
                "            top: 9px;\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options li:hover,\n" +
                "        .ppContent .options li:focus {\n" +
                "            background-color: #e6f0f9;\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options li.correctAns {\n" +
                "            background: #ffffff;\n" +
                "            background: -moz-linear-gradient(-45deg, #ffffff 0%, #b0e3b8 100%);\n" +
                "            background: -webkit-linear-gradient(-45deg, #ffffff 0%, #b0e3b8 100%);\n" +
                "            background: linear-gradient(135deg, #ffffff 0%, #b0e3b8 100%);\n" +
                "            filter: progid: DXImageTransform.Microsoft.gradient( startColorstr='#ffffff', endColorstr='#b0e3b8', GradientType=1);\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options li.correctAns .hints {\n" +
                "            color: #5abf0e;\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options li.wrongAns {\n" +
                "            background: #ffffff;\n" +
                "            background: -moz-linear-gradient(-45deg, #ffffff 0%, #ffbdb4 100%);\n" +
                "            background: -webkit-linear-gradient(-45deg, #ffffff 0%, #ffbdb4 100%);\n" +
                "            background: linear-gradient(135deg, #ffffff 0%, #ffbdb4 100%);\n" +
                "            filter: progid: DXImageTransform.Microsoft.gradient( startColorstr='#ffffff', endColorstr='#ffbdb4', GradientType=1);\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options li.wrongAns .hints {\n" +
                "            color: #d61015;\n" +
                "        }\n" +
                "        \n" +
                "        .hide {\n" +
                "            display: none;\n" +
                "        }\n" +
                "               \n" +
                "        \n" +
                "        .attempt {\n" +
                "            margin-top: 15px;\n" +
                "        }\n" +
                "        \n" +
                "        .attempt a {\n" +
                "            border-radius: 28px;\n" +
                "            border: 1px solid #c1bbbb;\n" +
                "            display: inline-block;\n" +
                "            color: #c1bbbb;\n" +
                "            text-decoration: none;\n" +
                "            font-size: 14px;\n" +
                "            font-weight: normal;\n" +
                "            padding: 6px 13px;\n" +
                "        }\n" +
                "        \n" +
                "        .align-right {\n" +
                "            text-align: right\n" +
                "        }\n" +
                "        \n" +
                "        .align-center {\n" +
                "            text-align: center\n" +
                "        }\n" +
                "        \n" +
                "        .navBar {\n" +
                "            margin-top: 30px;\n" +
                "            padding: 15px\n" +
                "        }\n" +
                "        \n" +
                "        .navBar input[type=submit] {\n" +
                "            display: block;\n" +
                "            padding: 11px;\n" +
                "            text-align: center;\n" +
                "            background: #ffbe62;\n" +
                "            background: -moz-linear-gradient(left, #ffbe62 0%, #fe8e53 100%);\n" +
                "            background: -webkit-linear-gradient(left, #ffbe62 0%, #fe8e53 100%);\n" +
                "            background: linear-gradient(to right, #ffbe62 0%, #fe8e53 100%);\n" +
                "            filter: progid: DXImageTransform.Microsoft.gradient( startColorstr='#ffbe62', endColorstr='#fe8e53', GradientType=1);\n" +
                "            color: #fff;\n" +
                "            width: 100%;\n" +
                "            border: 0;\n" +
                "            border-radius: 4px 4px;\n" +
                "            font-size: 17px;\n" +
                "            cursor: pointer;\n" +
                "        }\n" +
                "        \n" +
                "        .qmarks {\n" +
                "            text-align: right;\n" +
                "            padding: 0 15px\n" +
                "        }\n" +
                "        \n" +
                "        .disabled {\n" +
                "            pointer-events: none;\n" +
                "            opacity: .6;\n" +
                "        }        \n" +
                "      \n" +
                "    .explanationbox { background: url('file:///android_asset/idea1.svg') no-repeat 15px top; background-size: 30px 30px; padding-left: 55px; font-family: Arial, Helvetica, sans-serif; margin-top: 20px; font-size: 14px; padding-right: 20px; }\n" +
                "    .explanationbox h5 { color: #45a620; border-bottom: 1px solid #d7bfa0; padding: 0 0 8px 0;  margin: 0 0 15px 0px;font-size: 14px; }\n" +
                "    </style>" +
                "    <script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.8.1/jquery.min.js\"></script>\n" +
                "\n" +
                "    <script>\n" +
                "        <!--checkCorrectAnsFinal-->\n" +
                "\n" +
                "        function checkCorrectAns(optionId, optionRightAnser, optId, optRId, optWId, qIds) {\n" +
                "            //optionId,optionRightAnser,optId,optRId,optWId\n" +
                "            var mystring = document.getElementById(\"fvalue\" + qIds).value;\n" +
                "            document.getElementById(\"descId1\").classList.remove(\"hide\");\n" +
                "            document.getElementById(\"submitId\" + qIds).classList.add(\"hide\");\n" +
                "            if (optionId == optionRightAnser) {\n" +
                "                //document.getElementById(optRId).removeAttribute(\"class\");\n" +
                "                document.getElementById(optId).classList.add(\"correctAns\");\n" +
                "\n" +
                "            } else {\n" +
                "                //document.getElementById(optWId).removeAttribute(\"class\")\n" +
                "                document.getElementById(optId).classList.add(\"wrongAns\");\n" +
                "                var opt1 = document.getElementById(\"opt1\" + qIds).value;\n" +
                "                var opt2 = document.getElementById(\"opt2\" + qIds).value;\n" +
                "                var opt3 = document.getElementById(\"opt3\" + qIds).value;\n" +
                "                var opt4 = document.getElementById(\"opt4\" + qIds).value;\n" +
                "\n" +
                "                //document.getElementById(optWId).innerHTML = 'Your Answer';\n" +
                "\n" +
                "                var audioworng = document.getElementById(\"audioworng\");\n" +
                "                audioworng.play();\n" +
                "                if (opt1 == optionRightAnser) {\n" +
                "                    //document.getElementById(\"opt1R\"+qIds).removeAttribute(\"class\");\n" +
                "                    document.getElementById(\"opt1\" + qIds).classList.add(\"correctAns\");\n" +
                "\n" +
                "                    // document.getElementById('opt1R'+qIds).innerHTML = 'You Missed';\n" +
                "                } else if (opt2 == optionRightAnser) {\n" +
                "                    // document.getElementById(\"opt2R\"+qIds).removeAttribute(\"class\");\n" +
                "                    document.getElementById(\"opt2\" + qIds).classList.add(\"correctAns\");\n" +
                "                    //document.getElementById('opt2R'+qIds).innerHTML = 'You Missed';\n" +
                "                } else if (opt3 == optionRightAnser) {\n" +
                "                    //document.getElementById(\"opt3R\"+qIds).removeAttribute(\"class\");\n" +
                "                    document.getElementById(\"opt3\" + qIds).classList.add(\"correctAns\");\n" +
                "                    // document.getElementById('opt3R'+qIds).innerHTML = 'You Missed';\n" +
                "                } else if (opt4 == optionRightAnser) {\n" +
                "                    //document.getElementById(\"opt4R\"+qIds).removeAttribute(\"class\");\n" +
                "                    document.getElementById(\"opt4\" + qIds).classList.add(\"correctAns\");\n" +
                "                    //document.getElementById('opt4R'+qIds).innerHTML = 'You Missed';\n" +
                "                }\n" +
                "\n" +
                "            }\n" +
                "            document.getElementById(\"opt1\" + qIds).classList.add(\"disabled\");\n" +
                "            document.getElementById(\"opt2\" + qIds).classList.add(\"disabled\");\n" +
                "            document.getElementById(\"opt3\" + qIds).classList.add(\"disabled\");\n" +
                "            document.getElementById(\"opt4\" + qIds).classList.add(\"disabled\");\n" +
                "\n" +
                "            AndroidMsg.getvalue(optionId);\n" +
                "        }\n" +
                "    </script>\n" +
                "\n" +
                "    <script>\n" +
                "        function checkCorrectAnsFinal() {\n" +
                "            document.getElementById(\"submitId1\").classList.add(\"hide\");\n" +
                "\n" +
                "            document.getElementById(\"descId1\").classList.remove(\"hide\");\n" +
                "            AndroidMsg.getvalue(0);\n" +
                "        }\n" +
                "    </script>\n" +
                Util.getMathMlData() +
                "</head>\n" +
                "\n" +
                "<div class=\"optionBlock\">\n" +
                "    <div class=\"ppContainer\">\n" +
                "        <div class=\"ppHead\" onClick=\"showDesc()\">" + (question) +
                "             <div class=\"attempt align-right\" id=\"attempId1\"></div>\n" +
                "        </div>\n" +
                "        <div class=\"qmarks\">" + Constants.Marks + ":" + mark + "</div>\n" +
                "        <div class=\"ppContent \">\n" +
                "            <ul class=\"options " + displayrp + "\">\n" +
                "                <li id=\"opt11\" onClick=\"checkCorrectAns(" + btn1 + "," + (correctBtn) + ",'opt11','opt1R1','opt1W1',1)\" value=\"" + btn1 + "\"><span class=\"indexen\">A</span>\n" +
                "                    <p> " + (optionA) + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">Your Answer</span><span id=\"opt1W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt21\" onClick=\"checkCorrectAns(" + btn2 + "," + (correctBtn) + ",'opt21','opt2R1','opt2W1',1)\" value=\"" + btn2 + "\"><span class=\"indexen\">B</span>\n" +
                "                    <p>" + (optionB) + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt2R1\" class=\"hide\">Your Answer</span><span id=\"opt2W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt31\" onClick=\"checkCorrectAns(" + btn3 + "," + (correctBtn) + ",'opt31','opt3R1','opt3W1',1)\" value=\"" + btn3 + "\"><span class=\"indexen\">C</span>\n" +
                "                    <p> " + (optionC) + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">Your Answer</span><span id=\"opt3W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt41\" onClick=\"checkCorrectAns(" + btn4 + "," + (correctBtn) + ",'opt41','opt4R1','opt4W1',1)\" value=\"" + btn4 + "\"><span class=\"indexen\">D</span>\n" +
                "                    <p> " + (optionD) + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt4R1\" class=\"hide\">Your Answer</span><span id=\"opt4W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "            </ul>\n" +
                "\n" +
                "            <div class=\"navBar " + displayqp + "\" id=\"submitId1\">\n" +
                "                <input type=\"submit\" id=\"allValue1\" onClick=\"checkCorrectAnsFinal()\" value=\"" + Constants.view_answer + "\">\n" +
                "            </div>\n" +
                "            <input type=\"hidden\" id=\"fvalue1\">\n" +
                "            <!--Explain-->\n" +
                "\n" +
                "            <div class=\"explanationbox hide\" id=\"descId1\">\n" +
                "                <h5>" + Constants.expert_answer + "</h5>" + detailedSoln + "\n" +
                "            </div>\n" +
                "        </div>\n" +
                "    </div>\n" +
                "</div>\n" +
                "\n" +
                "</div>\n" +
                "<!--Wrong Beep-->\n" +
                "<audio id=\"audioworng\" src=\"file:///android_res/raw/alrt.mp3\"></audio>\n" +
                "<!--Right Beep-->\n" +
                "<audio id=\"audioright\" src=\"file:///android_res/raw/alrt.mp3\"></audio>\n" +
                "\n" +
                "</html>";
    }

    /**
     * Builds a page that shows a header and four tappable options, A to D, with ids a0..a3.
     * Tapping option n highlights only that option and reports n to AndroidMsg.getvalue. checkBtn
     * preselects the option with the same index, so the host gets the same indices 0..3 back that
     * it passes in here. context is used only for the tablet check.
     */
    public static String getQuestonOptionMCQ(String optionA, String optionB
            , String optionC, String optionD, Context context, String headerTxt, int
                                                     checkBtn) {

        // " selectOption" marks the option at index checkBtn as selected
        if (Device_info.isTablet(context)) {
            // Tablet and phone values go only into the shared static fields. The option markup
            // below uses the fixed sizes in its stylesheet either way.
            size = "18px";
            radio_text_size = "16pt";
        } else {
            size = "15px";
            radio_text_size = "10pt";
        }
        // Each class string is empty unless its index matches checkBtn, so at most one option
        // starts out highlighted.
        String class0 = "";
        String class1 = "";
        String class2 = "";
        String class3 = "";
        // A checkBtn outside 0..3, such as -1 for "nothing chosen yet", matches no branch and
        // leaves all four options plain.
        if (checkBtn == 0) {
            // The leading space keeps the added class apart from "mcqOption" when the two are
            // joined into the class attribute.
            class0 = " selectOption";
        } else if (checkBtn == 1) {
            class1 = " selectOption";

        } else if (checkBtn == 2) {
            class2 = " selectOption";
        } else if (checkBtn == 3) {
            class3 = " selectOption";
        }

        // getVal(n) adds selectOption to a<n> and removes it from the other three before reporting
        // n. Adding or renaming an option therefore means changing every branch there, the ids,
        // and the class strings above together. headerTxt and optionA..optionD are inserted raw,
        // so an unbalanced tag in any of them changes the layout of the options that follow.
        String data = "<!doctype html>\n" +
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
                "            if(valData==0)\n" +
                "{\n" +
                "document.getElementById(\"a\" + valData).classList.add(\"selectOption\");\n" +
                "document.getElementById(\"a1\").classList.remove('selectOption');\n" +
                "document.getElementById(\"a2\").classList.remove('selectOption');\n" +
                "document.getElementById(\"a3\").classList.remove('selectOption');\n" +
                "}else if(valData==1)\n" +
                "{\n" +
                "document.getElementById(\"a\" + valData).classList.add(\"selectOption\");\n" +
                "document.getElementById(\"a0\").classList.remove('selectOption');\n" +
                "document.getElementById(\"a2\").classList.remove('selectOption');\n" +
                "document.getElementById(\"a3\").classList.remove('selectOption');\n" +
                "}else if(valData==2)\n" +
                "{\n" +
                "document.getElementById(\"a\" + valData).classList.add(\"selectOption\");\n" +
                "document.getElementById(\"a1\").classList.remove('selectOption');\n" +
                "document.getElementById(\"a0\").classList.remove('selectOption');\n" +
                "document.getElementById(\"a3\").classList.remove('selectOption');\n" +
                "}else if(valData==3)\n" +
                "{\n" +
                "document.getElementById(\"a\" + valData).classList.add(\"selectOption\");\n" +
                "document.getElementById(\"a1\").classList.remove('selectOption');\n" +
                "document.getElementById(\"a2\").classList.remove('selectOption');\n" +
                "document.getElementById(\"a0\").classList.remove('selectOption');\n" +
                "}\n" +
                "            AndroidMsg.getvalue(valData);\n" +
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
                "            box-shadow: 0 0 2px 2px #3C6ECD;\n" +
                "        }\n" +
                ".mcqOption p{margin:0;}" +
                "    </style>\n" +
                Util.getMathMlData() +
                "</head>\n" +
                "\n" +
                "<script type=\"text/x-mathjax-config\">" + config + "</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>" +
                "<body>\n" +
                "\n" +
                " <div class=\"ppHead\"> "+ headerTxt+ "</div>" +
                "    <div class=\"mcqOption " + class0 + "\" id=\"a0\" onclick=\"getVal(0)\"><span class=\"indexn\">A</span>" + optionA + "</div>\n" +
                "    <div class=\"mcqOption " + class1 + "\"   id=\"a1\" onclick=\"getVal(1)\"><span class=\"indexn\">B</span>" + optionB + "</div>\n" +
                "    <div class=\"mcqOption  " + class2 + "\"  id=\"a2\" onclick=\"getVal(2)\"><span class=\"indexn\">C</span>" + optionC + "</div>\n" +
                "    <div class=\"mcqOption " + class3 + "\"  id=\"a3\" onclick=\"getVal(3)\"><span class=\"indexn\">D</span>" + optionD + "</div>\n" +
                "</body>\n" +
                "\n" +
                "</html>";
        // Writes the whole generated page, including the question and option text, to standard
        // output. On Android this ends up in logcat.
        System.out.println(data);
        return data;
    }

}
