package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import com.mivinex.parentapp.utility.Device_info;

// Builds the HTML page for a multiple-choice question: picks font sizes for the device,
// marks the selected option with a CSS class and assembles the page around it.
public class ConvertHTML {

    /**
     * Shared by every call. Each call overwrites it from the device check below, so it holds the
     * value for the context passed most recently.
     */
    static String radio_text_size = "";
    /**
     * Written on every call like radio_text_size, but in pixels where that one is in points.
     */
    static String size = "";

    /**
     * Returns a complete HTML page for one multiple-choice question. optionno picks the option
     * that starts highlighted: 0 is A, 1 is B, 2 is C, 3 is D. Any other value, such as -1, leaves
     * every option unhighlighted. questionText and the four options go into the markup as they
     * are, so they can carry HTML tags and TeX for MathJax to typeset. A null argument shows as
     * the word "null", because Java string concatenation turns null into that text. When
     * isImageViewer is false, the options and isAttempted have no effect on the result.
     */
    public static String getQuestonOptionIndo(String option1, String option2, String option3, String option4, Context context, String questionText,
                                              int optionno, boolean isImageViewer, boolean isAttempted) {

        // Class suffixes for options A to D. Each stays empty unless optionno selects that option.
        String a = "";
        String b = "";
        String c = "";
        String d = "";
        // The leading space keeps this apart from mcqOption in the class attribute, giving for
        // example class="mcqOption  selectOption". The class name has to match the .selectOption
        // rule in the page style and the class that getVal adds and removes on a tap. Otherwise
        // the first highlight and the tapped highlight would look different or not clear each
        // other.
        String SelectClassAnswer = " selectOption";

        // The sizes are set again on every call, before any page is built, so a tablet call
        // followed by a phone call leaves the phone values in both fields.
        if (Device_info.isTablet(context)) {

            size = "18px";
            radio_text_size = "16pt";
        } else {
            size = "15px";
            radio_text_size = "10pt";
        }

        // Index to option: 0 is A (id a0), 1 is B (a1), 2 is C (a2), 3 is D (a3). The ids a0 to a3
        // are written into the option divs and named directly in getVal. The numbering here has to
        // stay zero-based to line up with them.
        if (optionno == 0) {
            // Only one of a, b, c and d is ever given the suffix, so at most one option starts
            // highlighted.
            a = SelectClassAnswer;
            b = "";
            c = "";
            d = "";
        } else if (optionno == 1) {
            a = "";
            b = SelectClassAnswer;
            c = "";
            d = "";
        } else if (optionno == 2) {
            a = "";
            b = "";
            c = SelectClassAnswer;
            d = "";
        } else if (optionno == 3) {
            a = "";
            b = "";
            c = "";
            d = SelectClassAnswer;
        }
        // isImageViewer decides between a page with the four options and a page with only the
        // question head. isAttempted is read only when the options are shown.
        if (isImageViewer) {
            // An attempted question still gets the class suffix chosen from optionno, so the
            // earlier answer is shown highlighted when the page opens. This page and the one in
            // the else branch share the same styles, ids and layout. An edit to one usually has to
            // be made in both to keep them looking alike.
            if (isAttempted) {
              // Read-only page: option clicks only move the highlight and are not reported back
              return "<!doctype html>\n" +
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
                        "                    //AndroidMsg.getvalue(radios[i].value);\n" +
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
                        "           // AndroidMsg.getvalue(valData);\n" +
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
                        "</head>\n" +
                        "\n" +
                        "<script type=\"text/x-mathjax-config\">" +config +
                        "</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script><body>\n" +
                        "\n" +
                        " <div class=\"ppHead\"> " + questionText + "</div>" +
                        "    <div class=\"mcqOption " + a + "\" id=\"a0\" onclick=\"getVal(0)\"><span class=\"indexn\">A</span>" + option1 + "</div>\n" +
                        "    <div class=\"mcqOption " + b + "\"   id=\"a1\" onclick=\"getVal(1)\"><span class=\"indexn\">B</span>" + option2 + "</div>\n" +
                        "    <div class=\"mcqOption  " + c + "\"  id=\"a2\" onclick=\"getVal(2)\"><span class=\"indexn\">C</span>" + option3 + "</div>\n" +
                        "    <div class=\"mcqOption " + d + "\"  id=\"a3\" onclick=\"getVal(3)\"><span class=\"indexn\">D</span>" + option4 + "</div>\n" +
                        "</body>\n" +
                        "\n" +
                        "</html>";
            } else {
              // Unattempted question: in this page getVal sends the tapped index, 0 to 3, to
              // AndroidMsg.getvalue before it moves the highlight. The WebView showing the page
              // must expose an object named AndroidMsg. If it does not, that call throws a
              // ReferenceError and the highlight lines after it never run, so a tap shows no
              // change. The onclick handlers pass the same zero-based numbering that optionno
              // uses, so a reported value and optionno mean the same option.
              return "<!doctype html>\n" +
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
                        "</head>\n" +
                        "\n" +
                        "<script type=\"text/x-mathjax-config\">"+config+
                        "</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script><body>\n" +
                        "\n" +
                        " <div class=\"ppHead\"> " + questionText + "</div>" +
                        "    <div class=\"mcqOption " + a + "\" id=\"a0\" onclick=\"getVal(0)\"><span class=\"indexn\">A</span>" + option1 + "</div>\n" +
                        "    <div class=\"mcqOption " + b + "\"   id=\"a1\" onclick=\"getVal(1)\"><span class=\"indexn\">B</span>" + option2 + "</div>\n" +
                        "    <div class=\"mcqOption  " + c + "\"  id=\"a2\" onclick=\"getVal(2)\"><span class=\"indexn\">C</span>" + option3 + "</div>\n" +
                        "    <div class=\"mcqOption " + d + "\"  id=\"a3\" onclick=\"getVal(3)\"><span class=\"indexn\">D</span>" + option4 + "</div>\n" +
                        "</body>\n" +
                        "\n" +
                        "</html>";
            }
        }else{
            // Without the option list only the question head is rendered
            return "<!doctype html>\n" +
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
                    "</head>\n" +
                    "\n" +
                    "<script type=\"text/x-mathjax-config\">" +config +
                    "</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script><body>\n" +
                    "\n" +
                    " <div class=\"ppHead\"> " + questionText + "</div></body>\n" +
                    "\n" +
                    "</html>";
        }
    }
}
