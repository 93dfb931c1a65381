package com.mivinex.parentapp.CreateTest.Task;
import android.util.Log;
import com.mivinex.parentapp.utility.Util;

public class ConvertHTML {

    /**
     * Builds the HTML page for one multiple-choice question with four options.
     */
    public static String setQuestion(int questionId, String questionName, String description, int optionId1, int optionId2,
                                     int optionId3, int optionId4, int rightId, String option1Name, String option2Name,
                                     String option3Name, String option4Name) {

        String html = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "\n" +
                "<head>\n" +
                "    <meta charset=\"utf-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "    <style>\n" +
                "    body {\n" +
                "            padding: 0;\n" +
                "            margin: 0;\n" +
                "            box-sizing: border-box;\n" +
                "            background-color: #FFFFFFFF;\n" +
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
                "            padding: 15px 13px 10px 13px;\n" +
                "            font-size: 16px;\n" +
                "            font-weight: bold;\n" +
                "            color: #000000;\n" +
                "            display: table;\n" +
                "        }\n" +
                "        \n" +
                "        .table-cell {\n" +
                "            display: table-cell;\n" +
                "            padding: 0px 2px;\n" +
                "        }\n" +
                "        \n" +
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
                "            box-shadow: 0px 0 1px 1px #dddede;\n" +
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
                "            color: #000000;\n" +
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
                "            background: #000000;\n" +
                "            background: -moz-linear-gradient(-45deg, #ffffff 0%, #b0e3b8 100%);\n" +
                "            background: -webkit-linear-gradient(-45deg, #ffffff 0%, #b0e3b8 100%);\n" +
                "            background: linear-gradient(135deg, #ffffff 0%, #a1f9af 100%);\n" +
                "            filter: progid: DXImageTransform.Microsoft.gradient( startColorstr='#ffffff', endColorstr='#a1f9af', GradientType=1);\n" +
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
                "            background: linear-gradient(135deg, #ffffff 0%, #ef9386 100%);\n" +
                "            filter: progid: DXImageTransform.Microsoft.gradient( startColorstr='#ffffff', endColorstr='#ef9386', GradientType=1);\n" +
                "        }\n" +
                "        \n" +
                "        .ppContent .options li.wrongAns .hints {\n" +
                "            color: #d61015;\n" +
                "        }\n" +
                "        \n" +
                "        .hide {\n" +
                "            display: none;\n" +
                "        }\n" +
                "        \n" +
                "        .explaination {\n" +
                "            padding: 15px;\n" +
                "            border-top: 1px solid #ccc;\n" +
                "            width: 100%;\n" +
                "            box-sizing: border-box;\n" +
                "        }\n" +
                "        \n" +
                "        .explainationContent {\n" +
                "            border: 1px solid #68c721;\n" +
                "            padding: 15px;\n" +
                "            width: 100%;\n" +
                "            box-sizing: border-box;\n" +
                "        }\n" +
                "        \n" +
                "        .explaination h3 {\n" +
                "            margin: 0 0 10px 0;\n" +
                "        }\n" +
                "        \n" +
                "        .explaination p {\n" +
                "            margin-top: 0;\n" +
                "            color: #6c6d71;\n" +
                "            font-size: 15px;\n" +
                "            line-height: 20px;\n" +
                "        }\n" +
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
                "        }\n" +
                "        \n" +
                "        .navBar input[type=submit] {\n" +
                "            display: block;\n" +
                "            padding: 11px;\n" +
                "            text-align: center;\n" +
                "            background: #0170c1;\n" +
                "            color: #fff;\n" +
                "            width: 100%;\n" +
                "            border: 0;\n" +
                "            border-radius: 0 0 4px 4px;\n" +
                "            font-size: 17px;\n" +
                "            cursor: pointer;\n" +
                "        }\n" +
                "        \n" +
                "        .disabled {\n" +
                "            pointer-events: none;\n" +
                "            opacity: 1;\n" +
                "        }\n" +
                "        \n" +
                "        @media(max-width:480px) {\n" +
                "            .ppContent .options li {\n" +
                "                padding-left: 60px;\n" +
                "            }\n" +
                "            .ppContent .options li .indexen {\n" +
                "                left: 20px;\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "    </style>\n" +
                "    <script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.8.1/jquery.min.js\"></script>\n" +
                "    <script>\n" +
                "        $(document).ready(function() {\n" +
                "            $(\".ppHead\").click(function() {\n" +
                "                $(\".ppContent\").slideUp(600);\n" +
                "                $(this).next(\".ppContent\").slideDown(600);\n" +
                "                document.getElementById(\"attempId\").classList.add(\"hide\");\n" +
                "\n" +
                "            });\n" +
                "        });\n" +
                "    </script>\n" +
                "    <script>\n" +
                "        <!--checkCorrectAnsFinal-->\n" +
                "\n" +
                "        function checkCorrectAns(optionId, optionRightAnser, optId, optRId, optWId, qIds) {\n" +
                "            //optionId,optionRightAnser,optId,optRId,optWId\n" +
                "            var mystring = document.getElementById(\"fvalue\" + qIds).value;\n" +
                "            // document.getElementById(\"descId1\").classList.remove(\"hide\");\n" +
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
                "    <script>\n" +
                "        function checkCorrectAns11(optionId, optionRightAnser, optId, optRId, optWId, qIds) {\n" +
                "\n" +
                "            //document.getElementById(\"submitId\"+qIds).classList.remove(\"disabled\");\n" +
                "            document.getElementById(\"allValue\" + qIds).removeAttribute(\"class\");\n" +
                "            document.getElementById(\"fvalue\" + qIds).value = optionId + ',' + optionRightAnser + ',' + optId + ',' + optRId + ',' + optWId;\n" +
                "        }\n" +
                "    </script>\n" +Util.getMathMlData()+ "</head>\n" +
                "\n" +
                "<div class=\"optionBlock\">\n" +
                "    <div class=\"ppContainer\">\n" +
                "        <div class=\"ppHead\">\n" +
                "            <div class=\"table-cell\"></div>\n" +
                "            <div class=\"table-cell\">" + questionName + "</div>\n" +
                "            <div class=\"attempt align-right\" id=\"attempId1\"></div>\n" +
                "        </div>\n" +
                "        <div class=\"ppContent\">\n" +
                "            <ul class=\"options\">\n" +
                "                <li id=\"opt11\" onClick=\"checkCorrectAns(" + optionId1 + "," + rightId + ",'opt11','opt1R1','opt1W1',1)\" value=\"" + optionId1 + "\"><span class=\"indexen\">A</span>\n" +
                "                    <p> " + option1Name + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">Your Answer</span><span id=\"opt1W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt21\" onClick=\"checkCorrectAns(" + optionId2 + "," + rightId + ",'opt21','opt2R1','opt2W1',1)\" value=\"" + optionId2 + "\"><span class=\"indexen\">B</span>\n" +
                "                    <p>" + option2Name + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt2R1\" class=\"hide\">Your Answer</span><span id=\"opt2W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt31\" onClick=\"checkCorrectAns(" + optionId3 + "," + rightId + ",'opt31','opt3R1','opt3W1',1)\" value=\"" + optionId3 + "\"><span class=\"indexen\">C</span>\n" +
                "                    <p> " + option3Name + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">Your Answer</span><span id=\"opt3W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt41\" onClick=\"checkCorrectAns(" + optionId4 + "," + rightId + ",'opt41','opt4R1','opt4W1',1)\" value=\"" + optionId4 + "\"><span class=\"indexen\">D</span>\n" +
                "                    <p> " + option4Name + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt4R1\" class=\"hide\">Your Answer</span><span id=\"opt4W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "            </ul>\n" +
                "            <div class=\"navBar hide\" id=\"submitId1\">\n" +
                "                <input type=\"submit\" class=\"disabled\" id=\"allValue1\" onClick=\"checkCorrectAnsFinal(1)\" value=\"Submit\">\n" +
                "            </div>\n" +
                "            <input type=\"hidden\" id=\"fvalue1\">\n" +
                "            <!--Explain-->\n" +
                "            <div class=\"explaination hide\" id=\"descId1\">\n" +
                "                Explanation\n" +
                "                <br> hjghjghjghjgh\n" +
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

        Log.d("ConvertHtml", "ques html " + html);
        return html;
    }
}
