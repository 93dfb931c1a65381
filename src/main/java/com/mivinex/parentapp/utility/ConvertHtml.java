/*
 * Builds complete HTML pages as Java strings: a question-stem page, radio-button and card-style
 * option pages, quiz pages that check a tap inside the page, read-only review cards and a
 * subjective-answer report. Every method is static. Each one takes its content as HTML strings,
 * splices them in without escaping, and returns the finished page without loading it anywhere.
 * Pages report back through a JavaScript object named AndroidMsg, calling getvalue with a chosen
 * option or getImageUrl for an image, so the hosting WebView must expose that name. The static
 * fields size and radio_text_size are scratch state that each device-aware builder rewrites from
 * Device_info.isTablet before it reads them.
 */
package com.mivinex.parentapp.utility;

import android.content.Context;
import android.util.Log;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.report.bean.AttemptedImage;

import java.util.ArrayList;

/**
 * Holds no instance state, so callers use the static builders directly. Several builders emit
 * nearly the same page and differ only in a colour, in which radio starts checked, or in the order
 * of two calls inside a script. A change to shared markup, styles or element ids therefore usually
 * has to be repeated in every copy. That keeps the pages consistent with one another and with the
 * host code that reads their callbacks.
 */
public class ConvertHtml {
    /**
     * Tag for the debug logging in the setQuestion family. Those calls log the whole generated
     * page, so filtering logcat on this tag shows which markup a WebView was handed.
     */
    private static final String TAG = "ConvertHtml";

    /**
     * Style block that getQuestion splices into its head ahead of a second style that carries the
     * real font size. Both blocks mark font-size !important on shared selectors, and at equal
     * importance and specificity the later declaration wins. The 8px here therefore survives only
     * on table, tr, td and body, which the second block does not list. The field is public and not
     * final, so a caller that reassigns it changes every page getQuestion builds afterwards,
     * because the value is read at call time.
     */
    public static String htmlQuesScripts = "<style type=\"text/css\"> .ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, table, tr, td, body, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:8px !important;font-family:verdana !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:5px; color:#000000;background-color:#ECF0F1;.ques_css span{font-size:12px!important; color:red!important} } </style>";
    /**
     * Same rules as htmlQuesScripts with the grey background-color declaration left out, so a page
     * using it keeps whatever background its own body or host view provides. Like the other style
     * fields, it is public and reassignable.
     */
    public static String htmlQuesScripts1 = "<style type=\"text/css\"> .ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, table, tr, td, body, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:8px !important;font-family:verdana !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:5px; color:#000000;.ques_css span{font-size:12px!important; color:red!important} } </style>";
    /**
     * Holds the same text as htmlQuesScripts1 but is a separate public mutable field, so
     * reassigning either one leaves the other untouched.
     */
    public static String indo_htmlQuesScripts = "<style type=\"text/css\"> .ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, table, tr, td, body, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:8px !important;font-family:verdana !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:5px; color:#000000;.ques_css span{font-size:12px!important; color:red!important} } </style>";

    /**
     * Shared font size, written by every builder that takes a Context just before it concatenates
     * its page: 18px when Device_info.isTablet returns true, 15px otherwise. Because it is static,
     * it keeps the last value written. Each builder assigns it before reading it, so no page
     * depends on which builder ran earlier. The empty initial value would only show up in code
     * that read the field before any builder had run.
     */
    static String size = "";
    /**
     * Companion to size for the p.sansserif rule in the radio-option pages: 16pt when
     * Device_info.isTablet returns true and 10pt otherwise. The same builders rewrite it on every
     * call, always together with size, so the two fields always describe the same device class.
     */
    static String radio_text_size = "";
    /**
     * MathJax configuration text, emitted inside a text/x-mathjax-config script by
     * getQuestonOptionIndo and getQuestonOptionMCQ. It turns off the loading messages and treats
     * $...$ as inline TeX and $$...$$ as display TeX. Through processEscapes it lets \$ stand for
     * a literal dollar sign, and it lets long formulas break to the container width. It also loads
     * the mhchem extension from a file URL under android_asset, so that file must be packaged in
     * the app's assets at exactly that path or chemistry markup will not typeset.
     */
    static String config = "MathJax.Hub.Config({\n" +
            "    messageStyle: 'none',\n" +
            "    \"fast-preview\": {\n" +
            "      Chunks: {EqnChunk: 10000, EqnChunkFactor: 1, EqnChunkDelay: 0},\n" +
            "      color: \"inherit!important\",\n" +
            "      updateTime: 30, updateDelay: 6,\n" +
            "      disabled: false\n" +
            "    },\n" +
            "    \"HTML-CSS\": {\n" +
            "      linebreaks: { automatic: true, width: \"container\" }\n" +
            "    },\n" +
            "    tex2jax: {\n" +
            "      inlineMath: [ ['$','$'] ],\n" +
            "      displayMath: [ ['$$','$$'] ],\n" +
            "      processEscapes: true\n" +
            "    },\n" +
            "    TeX: {\n" +
            "      extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n" +
            "    }\n" +
            "});";

    /**
     * Returns a standalone page with one question and four tappable options labelled A to D, and
     * checks the tap within the page itself. Each li carries its option id both in its value
     * attribute and as the first checkCorrectAns argument, with answer as the second, so
     * correctness is plain integer equality of ids. The question suffix in every element id is
     * fixed at 1, giving ids such as opt11, submitId1 and fvalue1. The script rebuilds ids from
     * that suffix, so both sides must change together.
     */
    public static String setQuestion(int id, String question, String qType, int option1Id, int option2Id, int option3Id, int option4ID, int answer, String option1, String option2, String option3, String option4) {
        // Trace with option ids 501 to 504, answer 503, and a tap on A. checkCorrectAns(501, 503,
        // 'opt11', ...) hides submitId1, sees 501 != 503, adds wrongAns to opt11 and plays
        // audioworng. It then reads each li's numeric value and, at opt31 (value 503), adds
        // correctAns. All four li get disabled, whose pointer-events none blocks a second tap, and
        // AndroidMsg.getvalue(501) reports the choice. If answer matches no option id, only the
        // red mark appears. Only the heading's slide handler needs jQuery, which is fetched over
        // the network; checkCorrectAns is plain DOM code in its own script element.
        String html = "" + "<!DOCTYPE html>\n" +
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
                "                document.getElementById(\"attempId1\").classList.add(\"hide\");\n" +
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
                "    </script>\n" +
                "</head>\n" +
                "\n" +
                "<div class=\"optionBlock\">\n" +
                "    <div class=\"ppContainer\">\n" +
                "        <div class=\"ppHead\">\n" +
                "            <div class=\"table-cell\"></div>\n" +
                "            <div class=\"table-cell\">" + question + "</div>\n" +
                "            <div class=\"attempt align-right\" id=\"attempId" + 1 + "\"></div>\n" +
                "        </div>\n" +
                "        <div class=\"ppContent\">\n" +
                "            <ul class=\"options\">\n" +
                "                <li id=\"opt11\" onClick=\"checkCorrectAns(" + option1Id + "," + answer + ",'opt11','opt1R1','opt1W1'," + 1 + ")\" value=\"" + option1Id + "\"><span class=\"indexen\">A</span>\n" +
                "                    <p> " + option1 + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">Your Answer</span><span id=\"opt1W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt21\" onClick=\"checkCorrectAns(" + option2Id + "," + answer + ",'opt21','opt2R1','opt2W1'," + 1 + ")\" value=\"" + option2Id + "\"><span class=\"indexen\">B</span>\n" +
                "                    <p>" + option2 + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt2R1\" class=\"hide\">Your Answer</span><span id=\"opt2W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt31\" onClick=\"checkCorrectAns(" + option3Id + "," + answer + ",'opt31','opt3R1','opt3W1'," + 1 + ")\" value=\"" + option3Id + "\"><span class=\"indexen\">C</span>\n" +
                "                    <p> " + option3 + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">Your Answer</span><span id=\"opt3W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt41\" onClick=\"checkCorrectAns(" + option4ID + "," + answer + ",'opt41','opt4R1','opt4W1'," + 1 + ")\" value=\"" + option4ID + "\"><span class=\"indexen\">D</span>\n" +
                "                    <p> " + option4 + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt4R1\" class=\"hide\">Your Answer</span><span id=\"opt4W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "            </ul>\n" +
                "            <div class=\"navBar hide\" id=\"submitId" + 1 + "\">\n" +
                "                <input type=\"submit\" class=\"disabled\" id=\"allValue1\" onClick=\"checkCorrectAnsFinal(1)\" value=\"Submit\">\n" +
                "            </div>\n" +
                "            <input type=\"hidden\" id=\"fvalue" + 1 + "\">\n" +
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
        // Logs the entire page at debug level. Long questions can exceed the size logcat keeps for
        // one message, so this log may show only the start of the markup.
        Log.d(TAG, "ques html "+html);

        // The page comes back as one string with its scripts and styles inline. Nothing is cached,
        // so every call rebuilds the full markup, including the long style block.
        return html;
    }

    /**
     * Emits the same structure, scripts and element ids as setQuestion. The only style changes are
     * that body has no background colour, the ppHead text is white instead of black, and the plain
     * fallback background for correctAns is white instead of black. With white heading text, the
     * question shows up only against a darker background from the hosting view or from the
     * question markup itself. Because the option ids, the answer argument and the
     * AndroidMsg.getvalue call are unchanged, host code written for setQuestion reads this page
     * the same way.
     */
    public static String setChallengeQuestion(int id, String question, String qType, int option1Id, int option2Id, int option3Id, int option4ID, int answer,String option1, String option2, String option3, String option4) {
        String html="" +
                "<!DOCTYPE html>\n" +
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
                "            color: #ffffff;\n" +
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
                "            background: #ffffff;\n" +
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
                "                document.getElementById(\"attempId1\").classList.add(\"hide\");\n" +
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
                "    </script>\n" +
                "</head>\n" +
                "\n" +
                "<div class=\"optionBlock\">\n" +
                "    <div class=\"ppContainer\">\n" +
                "        <div class=\"ppHead\">\n" +
                "            <div class=\"table-cell\"></div>\n" +
                "            <div class=\"table-cell\">" + question + "</div>\n" +
                "            <div class=\"attempt align-right\" id=\"attempId" + 1 + "\"></div>\n" +
                "        </div>\n" +
                "        <div class=\"ppContent\">\n" +
                "            <ul class=\"options\">\n" +
                "                <li id=\"opt11\" onClick=\"checkCorrectAns(" + option1Id + "," + answer + ",'opt11','opt1R1','opt1W1'," + 1 + ")\" value=\"" + option1Id + "\"><span class=\"indexen\">A</span>\n" +
                "                    <p> " +option1+ "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">Your Answer</span><span id=\"opt1W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt21\" onClick=\"checkCorrectAns(" + option2Id + "," + answer + ",'opt21','opt2R1','opt2W1'," + 1 + ")\" value=\"" + option2Id + "\"><span class=\"indexen\">B</span>\n" +
                "                    <p>" + option2 + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt2R1\" class=\"hide\">Your Answer</span><span id=\"opt2W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt31\" onClick=\"checkCorrectAns(" + option3Id + "," + answer + ",'opt31','opt3R1','opt3W1'," + 1 + ")\" value=\"" + option3Id + "\"><span class=\"indexen\">C</span>\n" +
                "                    <p> " + option3 + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">Your Answer</span><span id=\"opt3W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt41\" onClick=\"checkCorrectAns(" + option4ID + "," + answer + ",'opt41','opt4R1','opt4W1'," + 1 + ")\" value=\"" + option4ID + "\"><span class=\"indexen\">D</span>\n" +
                "                    <p> " + option4 + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt4R1\" class=\"hide\">Your Answer</span><span id=\"opt4W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "            </ul>\n" +
                "            <div class=\"navBar hide\" id=\"submitId" + 1 + "\">\n" +
                "                <input type=\"submit\" class=\"disabled\" id=\"allValue1\" onClick=\"checkCorrectAnsFinal(1)\" value=\"Submit\">\n" +
                "            </div>\n" +
                "            <input type=\"hidden\" id=\"fvalue" + 1 + "\">\n" +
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
        // Same full-page debug log as setQuestion under the same tag, so the two builders can be
        // told apart in logcat only by the page content.
        Log.d(TAG, "ques html "+html);

        return html;
    }
    /**
     * Builds a flatter variant of the challenge page. Options are centred white cards that turn
     * solid green or red, the question markup goes straight into the heading with no table cells,
     * and no A to D letters are drawn. Its checkCorrectAns also reveals the explanation block and
     * the hint spans, and plays a sound on a right answer as well as a wrong one. Element ids, the
     * fixed suffix 1 and the AndroidMsg.getvalue callback match setQuestion, so the same host code
     * can drive it.
     */
    public static String setChallengeQuestion1(int id, String question, String qType, int option1Id, int option2Id, int option3Id, int option4ID, int answer,String option1, String option2, String option3, String option4) {
        // Trace a wrong tap on B when C is right. descId1 loses hide and submitId1 gains it.
        // opt2W1 loses its class and its text becomes Your Answer, opt21 turns red and audioworng
        // plays. Then opt3R1 is shown with the text You Missed and opt31 turns green. The .hints
        // rule here sets font-size 0px, so those labels take no visible room even once shown. The
        // right-beep audio uses the relative src alrt.mp3, which resolves against whatever base
        // URL the page is loaded with.
        String html="" +
                "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                " <head>\n" +
                " <meta charset=\"utf-8\">\n" +
                " <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                " <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                " <style>\n" +
                "body {padding:0px;margin: 0;box-sizing: border-box;}\n" +
                ".optionBlock {padding: 0px;}\n" +
                ".ppContainer { color: #fff; font-family: \"Helvetica Neue\", Helvetica, Arial, sans-serif; font-size: 16px; width: 100%; float: left; }\n" +
                ".ppHead { cursor: pointer; padding: 15px; font-size: 18px; text-align:center; }\n" +
                ".ppHead p {margin: 0;display: inline;}\n" +
                ".ppContent .options { list-style-type: none; padding: 0; margin: 0; }\n" +
                ".ppContent .options li { padding: 20px 15px 20px 15px; position: relative; background-color:#fff; border-radius:7px; text-align:center; margin-bottom:10px; color:#444444; font-size:18px;}\n" +
                ".ppContent .options li p {margin: 0}\n" +
                ".ppContent .options li .hints {position: absolute;right: 0;\tbottom: 0;font-size: 0px;padding: 5px 10px;}\n" +
                ".ppContent .options li.correctAns {background-color: #35bd59; color:#fff;}\n" +
                ".ppContent .options li.correctAns .hints {color: #c2ffd2;}\n" +
                ".ppContent .options li.wrongAns {background-color: #f65656; color:#fff;}\n" +
                ".ppContent .options li.wrongAns .hints {color: #ffcaca;}\n" +
                ".hide {display: none;}\n" +
                ".explaination { padding: 15px;width: 100%; box-sizing: border-box; }\n" +
                ".explainationContent { border: 1px solid #68c721; padding: 15px; width: 100%; box-sizing: border-box; }\n" +
                ".explaination h3 { margin: 0 0 10px 0; }\n" +
                ".explaination p { margin-top: 0; color: #6c6d71; font-size: 15px; line-height: 20px; }\n" +
                ".attempt {margin-top: 15px;}\n" +
                ".attempt a { border-radius: 28px; border: 1px solid #c1bbbb; display: inline-block; color: #c1bbbb; text-decoration: none; font-size: 14px; font-weight: normal; padding: 6px 13px; }\n" +
                ".align-right {text-align: right;}\n" +
                ".align-center {text-align: center}\n" +
                ".navBar {margin-top: 30px;}\n" +
                ".navBar input[type=submit] { display: block; padding: 11px; text-align: center; background: #0170c1; color: #fff; width: 100%; border: 0; border-radius: 0 0 4px 4px; font-size: 17px; cursor: pointer; }\n" +

                ".disabled {\tpointer-events: none;opacity: 1;}\n" +

                "</style>\n" +
                " <script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.8.1/jquery.min.js\"></script>\n" +
                " <script>\n" +
                " $(document).ready(function(){\n" +
                " $(\".ppHead\").click(function(){\n" +
                " $(\".ppContent\").slideUp(600);\n" +
                " $(this).next(\".ppContent\").slideDown(600);\n" +
                " document.getElementById(\"attempId1\").classList.add(\"hide\");\n" +
                "  });\n" +
                "  });\n" +
                " </script>\n" +
                " <script>\n" +
                " <!--checkCorrectAnsFinal-->\n" +
                " function checkCorrectAns(optionId,optionRightAnser,optId,optRId,optWId,qIds)\n" +
                " {\n" +
                " //optionId,optionRightAnser,optId,optRId,optWId\n" +
                " var mystring = document.getElementById(\"fvalue\"+qIds).value;\n" +
                " //var splits = mystring.split(\",\");\n" +
                " //var optionId = splits[0];\n" +
                " //var optionRightAnser = splits[1];\n" +
                " //var optId = splits[2];\n" +
                " //var optRId = splits[3];\n" +
                " //var optWId = splits[4];\n" +
                " document.getElementById(\"descId\"+qIds).classList.remove(\"hide\");\n" +
                " document.getElementById(\"submitId\"+qIds).classList.add(\"hide\");\n" +
                "  \n" +
                " if(optionId == optionRightAnser)\n" +
                " {\n" +
                " //alert('Right');\n" +
                "   document.getElementById(optRId).removeAttribute(\"class\");\n" +
                "   document.getElementById(optId).classList.add(\"correctAns\");\n" +
                "   var audioright = document.getElementById(\"audioright\");\n" +
                "   audioright.play();\n" +
                " }else\n" +
                " {\n" +
                " document.getElementById(optWId).removeAttribute(\"class\")\n" +
                " document.getElementById(optId).classList.add(\"wrongAns\");\n" +
                "   var opt1= document.getElementById(\"opt1\"+qIds).value;\n" +
                "  var opt2= document.getElementById(\"opt2\"+qIds).value;\n" +
                "   var opt3= document.getElementById(\"opt3\"+qIds).value;\n" +
                "   var opt4= document.getElementById(\"opt4\"+qIds).value;\n" +
                "  document.getElementById(optWId).innerHTML = 'Your Answer';\n" +
                "  var audioworng = document.getElementById(\"audioworng\");\n" +
                "  audioworng.play();  \n" +
                "   \n" +
                "  \n" +
                "  if(opt1 == optionRightAnser )\n" +
                "   {\n" +
                "   document.getElementById(\"opt1R\"+qIds).removeAttribute(\"class\");\n" +
                "   document.getElementById(\"opt1\"+qIds).classList.add(\"correctAns\");\n" +
                "  \n" +
                "   document.getElementById('opt1R'+qIds).innerHTML = 'You Missed';\n" +
                "   }else if(opt2 == optionRightAnser)\n" +
                "   {\n" +
                "     document.getElementById(\"opt2R\"+qIds).removeAttribute(\"class\");\n" +
                "   document.getElementById(\"opt2\"+qIds).classList.add(\"correctAns\");\n" +
                "    document.getElementById('opt2R'+qIds).innerHTML = 'You Missed';\n" +
                "   }else if(opt3 == optionRightAnser)\n" +
                "   {\n" +
                "   document.getElementById(\"opt3R\"+qIds).removeAttribute(\"class\");\n" +
                "   document.getElementById(\"opt3\"+qIds).classList.add(\"correctAns\");\n" +
                "     document.getElementById('opt3R'+qIds).innerHTML = 'You Missed';\n" +
                "  }else if(opt4 == optionRightAnser)\n" +
                "   {\n" +
                "     document.getElementById(\"opt4R\"+qIds).removeAttribute(\"class\");\n" +
                "   document.getElementById(\"opt4\"+qIds).classList.add(\"correctAns\");\n" +
                "     document.getElementById('opt4R'+qIds).innerHTML = 'You Missed';\n" +
                "   }\n" +
                " \n" +
                "}\n" +
                "         document.getElementById(\"opt1\"+qIds).classList.add(\"disabled\");\n" +
                "         document.getElementById(\"opt2\"+qIds).classList.add(\"disabled\");\n" +
                "         document.getElementById(\"opt3\"+qIds).classList.add(\"disabled\");\n" +
                "         document.getElementById(\"opt4\"+qIds).classList.add(\"disabled\");\n" +
                "\n" +
                "\n" +
                "\n" +
                " AndroidMsg.getvalue(optionId); }\n" +
                " </script>\n" +
                " <script>\n" +
                " function checkCorrectAns11(optionId,optionRightAnser,optId,optRId,optWId,qIds)\n" +
                " {\n" +
                " //document.getElementById(\"submitId\"+qIds).classList.remove(\"disabled\");\n" +
                "  document.getElementById(\"allValue\"+qIds).removeAttribute(\"class\");\n" +
                " document.getElementById(\"fvalue\"+qIds).value =optionId+','+optionRightAnser+','+optId+','+optRId+','+optWId;\n" +
                " }\n" +
                " </script>\n" +
                " </head>\n" +
                " \n" +
                "<div class=\"optionBlock\">\n" +
                "   <div class=\"ppContainer\">\n" +
                "    <div class=\"ppHead\">\n" +
                question +
                "       <div class=\"attempt align-right\" id=\"attempId1\"></div>\n" +
                "     </div>\n" +
                "    <div class=\"ppContent\">\n" +
                "       <ul class=\"options\">\n" +
                "        <li id=\"opt11\" onClick=\"checkCorrectAns(" + option1Id + "," + answer + ",'opt11','opt1R1','opt1W1'," + 1 + ")\" value=\"" + option1Id + "\">" + option1 +
                "\n           <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">Your Answer</span><span id=\"opt1W1\" class=\"hide\">You Missed</span></div>\n" +
                "         </li>\n" +
                "        <li id=\"opt21\"  onClick=\"checkCorrectAns(" + option2Id + "," + answer + ",'opt21','opt2R1','opt2W1'," + 1 + ")\" value=\"" + option2Id + "\">" +option2 +
                "\n           <div class=\"hints\"><span  id=\"opt2R1\"  class=\"hide\">Your Answer</span><span id=\"opt2W1\"  class=\"hide\">You Missed</span></div>\n" +
                "         </li>\n" +
                "        <li id=\"opt31\" onClick=\"checkCorrectAns(" + option3Id + "," + answer + ",'opt31','opt3R1','opt3W1'," + 1 + ")\" value=\"" + option3Id + "\">" + option3 +
                "\n           <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">Your Answer</span><span id=\"opt3W1\" class=\"hide\">You Missed</span></div>\n" +
                "         </li>\n" +
                "        <li  id=\"opt41\" onClick=\"checkCorrectAns(" + option4ID + "," + answer + ",'opt41','opt4R1','opt4W1'," + 1 + ")\" value=\"" + option4ID + "\">" +option4+
                "\n           <div class=\"hints\"><span id=\"opt4R1\" class=\"hide\">Your Answer</span><span id=\"opt4W1\" class=\"hide\">You Missed</span></div>\n" +
                "         </li>\n" +
                "      </ul>\n" +
                "       <div class=\"navBar hide\" id=\"submitId1\">\n" +
                "        <input type=\"submit\" class=\"disabled\" id=\"allValue1\" onClick=\"checkCorrectAnsFinal(1)\"  value=\"Submit\">\n" +
                "      </div>\n" +
                "       <input type=\"hidden\" id=\"fvalue1\">\n" +
                "       <!--Explain-->\n" +
                "       <div class=\"explaination hide\" id=\"descId1\" > \n" +
                "      </div>\n" +
                "     </div>\n" +
                "  </div>\n" +
                " </div>\n" +
                "\n" +
                "<!-- <script>\n" +
                "  function play(){\n" +
                "       var audio = document.getElementById(\"audio\");\n" +
                "       audio.play();\n" +
                "     }\n" +
                "   </script>\n" +
                "<input type=\"button\" value=\"PLAY\"  onclick=\"play()\">\n" +
                "--> \n" +
                "\n" +
                "<!--Wrong Beep-->\n" +
                "<audio id=\"audioworng\" src=\"file:///android_res/raw/alrt.mp3\" ></audio>\n" +
                "<!--Right Beep-->\n" +
                "<audio id=\"audioright\" src=\"alrt.mp3\" ></audio></html>\n";
        // Logs the page under the same tag as setQuestion and setChallengeQuestion, so identical
        // log lines come from all three builders.
        Log.d(TAG, "ques html "+html);

        return html;
    }


    /**
     * Wraps a question's HTML fragment in a full XHTML page and returns it. The head holds
     * htmlQuesScripts followed by a second style whose font-size comes from size, so tablets get
     * 18px and phones 15px for the ques_css text. The fragment sits in a ques_css div inside a
     * one-cell table sized to 70% of the page width. The body's onload runs prepareLinks after the
     * images are in the document.
     */
    public static String getQuestion(String html, Context context) {

        { 
            {
                // The branch runs before the string is built because size is read during the
                // concatenation below. Moving it after that point would emit whatever size an
                // earlier call had left behind.
                if (Device_info.isTablet(context)) {
                    
                    
                        // The value is spliced straight into a font-size declaration, so it must
                        // keep its unit suffix. A bare number such as 18 would be dropped by the
                        // browser as an invalid length.
                        size = "18px";
                        radio_text_size = "16pt";
                    
                    
                } else {
                    
                    
                        size = "15px";
                        radio_text_size = "10pt";
                    
                    
                }
                // prepareLinks walks every img element, removes each /%22 sequence from its src
                // and writes the src back. A src ending in pic.png/%22 therefore becomes one
                // ending in pic.png. The onclick it attaches only logs and reassigns a src. The
                // parameter html is reused to hold the finished page, so after this line it no
                // longer holds the caller's fragment.
                html = ("<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN'" + " " + "'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'>"
                        + "<html xmlns='http://www.w3.org/1999/xhtml'>" + "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' /><title>Sample Academy</title>" + " "
                        + (htmlQuesScripts)
                        + "<style>p{ clear:both;}"
                        + ".ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:"+size+" !important;color:#000!important;font-weight:bold;font-family:Gotham, 'Helvetica Neue', Helvetica, Arial, sans-serif !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:0; }</style>"
                        + "<script type='text/javascript' language='Javascript'>"
                        + "function prepareLinks() {" + "var imgs = document.getElementsByTagName('img');" + "console.log('imgs.length :: '+imgs.length); for("
                        + "var i = 0; i < imgs.length; i++) {" + "var currentimg = imgs[i];" + "var img_src = currentimg.src;" + "img_src=img_src.replace(/\\/\\%22/g, '');"
                        + "currentimg.src=img_src;" + "img_src = currentimg.src; " + "currentimg.onclick = function(){" + "currentimg.src=img_src; " + "console.log('imgs. img_src :: '+img_src);};}}"
                        + "</script>"
                        + "</head>"
                        + "<body onload='prepareLinks();' text='white' style='background-color:#ECF0F1;'>"
                        + "<table text='white' width='100%' border='0' cellspacing='0' cellpadding='0'><tr><td width='70%'   align='left' valign='top'><div style='color:#000000' class='ques_css'>"
                        + html + "</div></td></tr></table>" + "</body></html>");
                // Prints the whole page to standard output, which on Android goes to logcat under
                // the System.out tag, alongside the debug logs of the setQuestion family.
                System.out.println(html);
                return html;
            }
        }

    }

    /**
     * Returns a four-row table of radio buttons A to D with A checked at load, each label holding
     * one option's HTML. The four getQuestonOption variants differ only in which radio carries
     * checked='true': method 1 checks A, 2 checks B, 3 checks C and 4 checks D. A caller restoring
     * a stored 0-based answer therefore picks the method numbered one higher. Unlike the later
     * variants, this one also carries the .mcqOption styles in its head.
     */
    public static String getQuestonOption1(String html, String html2, String html3, String html4, Context context) {

        {
            {
                {
                    {
                        // Both shared fields are assigned before the return expression reads them.
                        // size feeds the option-list font and radio_text_size the p.sansserif
                        // rule: 18px and 16pt on tablets, 15px and 10pt otherwise.
                        if (Device_info.isTablet(context)) {
                            size = "18px";
                            radio_text_size = "16pt";
                        } else {

                            size = "15px";
                            radio_text_size = "10pt";
                        }
                        // getVal runs on every radio click. It scans the radio-group inputs in
                        // document order and passes the value of the first checked one to
                        // AndroidMsg.getvalue. Values are 0-based strings, so tapping C sends "2".
                        // A is checked at load, but no script runs on load, so the app hears
                        // nothing until the first click, even if A stays selected. Tapping the
                        // option text also works, because each label's for attribute names the
                        // matching radio id and a label click is passed on as a click on its
                        // input.
                        return "<!doctype html><html><head><meta charset=utf-8><meta name=\"viewport\"content=\"width=device-width, initial-scale=1\"><title>Untitled Document</title>" +
                                "<script>function getVal() {   var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) {  AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } } } </script>" +
                                "<style>.option-list {\tmargin: 0px;\tpadding: 0px;\tlist-style: none;}" +
                                ".option-list li {\tmargin-bottom: 10px;\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;\tfont-size: " + size + ";}" +
                                ".checkbox-custom, .radio-custom {\topacity: 0;\tposition: absolute;}" +
                                ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {\tdisplay: inline-block;\tvertical-align: middle;\tmargin: 5px;\tcursor: pointer;}" +
                                ".checkbox-custom-label, .radio-custom-label {\tposition: relative;}" +
                                ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {\tcontent: '';\tbackground: #fff;\tborder: 2px solid #0b70b4;\tdisplay: inline-block;\tvertical-align: middle;\twidth: 12px;\theight: 12px;\tpadding: 2px;\tmargin-right: 10px;\ttext-align: center;}" +
                                ".checkbox-custom:checked + .checkbox-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                ".radio-custom + .radio-custom-label:before {\tborder-radius: 50%;}" +
                                ".radio-custom:checked + .radio-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                                ".serveranswer{float: left; width:80%;}" +
                                ".serveranswer span{font-size:15px!important} p.sansserif { font-size:" + radio_text_size + " !important;font-family:verdana !important;}" +
                                "@media(max-width:768px){.radiosansserif{width:11%}}" +
                                ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}" +
                                ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}" +
                                ".mcqOption{background-color: #fff;box-shadow: 0 0 4px 3px #ececec;padding: 8px 10px 10px 40px;position: relative;font-size: 14px;font-family: Arial, Helvetica, sans-serif;color: #222;border-radius: 4px;margin-bottom: 10px;}" +
                                ".mcqOption .indexn{width: 38px;text-align: center;font-weight: bold;position: absolute;left: 0;top: 9px;}" +
                                "</style></head><body><table>" +
                                "  <tr> <td> <strong> A</strong> </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\" checked='true' onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">" + html + "</td></tr>" +
                                " <tr><td>   <strong> B</strong></td> <td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\" onclick=\"getVal()\"></td> <td> <label for=\"radio-2\" class=\"radio-custom-label\">" + html2 + "</td> </tr>" +
                                "<tr> <td>  <strong> C</strong></td><td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"  onclick=\"getVal()\"> </td><td><label for=\"radio-3\" class=\"radio-custom-label\">" + html3 + " </td></tr>" +
                                "<tr><td> <strong> D</strong></td><td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-4\" class=\"radio-custom-label\">" + html4 + " </td></tr></table></body></html>";

                    }
                }
            }
        }

    }

    /**
     * Same page as getQuestonOption1 except that radio B (value 1) is checked at load and the
     * .mcqOption rules are absent from the style. The click handler, the values 0 to 3 and the
     * AndroidMsg callback are unchanged, so host code reads all four variants the same way.
     */
    public static String getQuestonOption2(String html, String html2, String html3, String html4, Context context) {

        { 
            {
                {
                    {
                        {
                            // Set before the return for the same reason as in getQuestonOption1:
                            // the string below reads both fields while it is being concatenated.
                            if (Device_info.isTablet(context)) {
                                size = "18px";
                                radio_text_size = "16pt";
                            } else {
                                
                                size = "15px";
                                radio_text_size = "10pt";
                            }
                            // Example: a caller restoring a stored answer of 1 uses this method,
                            // so B shows as selected. If the user then taps D, getVal walks the
                            // group, finds radio-4 checked and calls AndroidMsg.getvalue("3"). The
                            // app receives the new 0-based index, not a letter.
                            return "<!doctype html><html><head><meta charset=utf-8><meta name=\"viewport\"content=\"width=device-width, initial-scale=1\"><title>Untitled Document</title>" +
                                    "<script>function getVal() {   var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) {  AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } } } </script>" +
                                    "<style>.option-list {\tmargin: 0px;\tpadding: 0px;\tlist-style: none;}" +
                                    ".option-list li {\tmargin-bottom: 10px;\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;\tfont-size: " + size + ";}" +
                                    ".checkbox-custom, .radio-custom {\topacity: 0;\tposition: absolute;}" +
                                    ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {\tdisplay: inline-block;\tvertical-align: middle;\tmargin: 5px;\tcursor: pointer;}" +
                                    ".checkbox-custom-label, .radio-custom-label {\tposition: relative;}" +
                                    ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {\tcontent: '';\tbackground: #fff;\tborder: 2px solid #0b70b4;\tdisplay: inline-block;\tvertical-align: middle;\twidth: 12px;\theight: 12px;\tpadding: 2px;\tmargin-right: 10px;\ttext-align: center;}" +
                                    ".checkbox-custom:checked + .checkbox-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radio-custom + .radio-custom-label:before {\tborder-radius: 50%;}" +
                                    ".radio-custom:checked + .radio-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                                    ".serveranswer{float: left; width:80%;}" +
                                    ".serveranswer span{font-size:15px!important} p.sansserif { font-size:" + radio_text_size + " !important;font-family:verdana !important;}" +
                                    "@media(max-width:768px){.radiosansserif{width:11%}}" +
                                    ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}" +
                                    ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}" +
                                    "</style></head><body><table>" +
                                    "  <tr> <td> <strong> A</strong> </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">" + html + "</td></tr>" +
                                    " <tr><td>   <strong> B</strong></td> <td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\" checked='true' onclick=\"getVal()\"></td> <td> <label for=\"radio-2\" class=\"radio-custom-label\">" + html2 + "</td> </tr>" +
                                    "<tr> <td>  <strong> C</strong></td><td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"  onclick=\"getVal()\"> </td><td><label for=\"radio-3\" class=\"radio-custom-label\">" + html3 + " </td></tr>" +
                                    "<tr><td> <strong> D</strong></td><td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-4\" class=\"radio-custom-label\">" + html4 + " </td></tr></table></body></html>";

                        }
                    }
                }
            }
        }

    }

    /**
     * Variant with radio C (value 2) checked at load. It is otherwise identical to
     * getQuestonOption2, including the 0-based values sent through AndroidMsg.getvalue.
     */
    public static String getQuestonOption3(String html, String html2, String html3, String html4, Context context) {

        { 
            {
                {
                    {
                        {
                            if (Device_info.isTablet(context)) {
                                size = "18px";
                                radio_text_size = "16pt";
                            } else {
                                
                                size = "15px";
                                radio_text_size = "10pt";
                            }
                            // All four radios share the name radio-group, so the browser keeps at
                            // most one checked. That is what lets getVal stop at the first checked
                            // input it meets, and it is why checking C here unchecks any other
                            // radio the user later picks in its place.
                            return "<!doctype html><html><head><meta charset=utf-8><meta name=\"viewport\"content=\"width=device-width, initial-scale=1\"><title>Untitled Document</title>" +
                                    "<script>function getVal() {   var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) {  AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } } } </script>" +
                                    "<style>.option-list {\tmargin: 0px;\tpadding: 0px;\tlist-style: none;}" +
                                    ".option-list li {\tmargin-bottom: 10px;\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;\tfont-size: " + size + ";}" +
                                    ".checkbox-custom, .radio-custom {\topacity: 0;\tposition: absolute;}" +
                                    ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {\tdisplay: inline-block;\tvertical-align: middle;\tmargin: 5px;\tcursor: pointer;}" +
                                    ".checkbox-custom-label, .radio-custom-label {\tposition: relative;}" +
                                    ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {\tcontent: '';\tbackground: #fff;\tborder: 2px solid #0b70b4;\tdisplay: inline-block;\tvertical-align: middle;\twidth: 12px;\theight: 12px;\tpadding: 2px;\tmargin-right: 10px;\ttext-align: center;}" +
                                    ".checkbox-custom:checked + .checkbox-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radio-custom + .radio-custom-label:before {\tborder-radius: 50%;}" +
                                    ".radio-custom:checked + .radio-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                                    ".serveranswer{float: left; width:80%;}" +
                                    ".serveranswer span{font-size:15px!important} p.sansserif { font-size:" + radio_text_size + " !important;font-family:verdana !important;}" +
                                    "@media(max-width:768px){.radiosansserif{width:11%}}" +
                                    ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}" +
                                    ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}" +
                                    "</style></head><body><table>" +
                                    "  <tr> <td> <strong> A</strong> </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">" + html + "</td></tr>" +
                                    " <tr><td>   <strong> B</strong></td> <td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td> <td> <label for=\"radio-2\" class=\"radio-custom-label\">" + html2 + "</td> </tr>" +
                                    "<tr> <td>  <strong> C</strong></td><td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\" checked='true' onclick=\"getVal()\"> </td><td><label for=\"radio-3\" class=\"radio-custom-label\">" + html3 + " </td></tr>" +
                                    "<tr><td> <strong> D</strong></td><td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-4\" class=\"radio-custom-label\">" + html4 + " </td></tr></table></body></html>";

                        }
                    }
                }
            }
        }

    }

    /**
     * Variant with radio D (value 3) checked at load. With the three methods above, it completes
     * the mapping from a stored index to a method: 0 uses getQuestonOption1, 1 uses 2, 2 uses 3
     * and 3 uses this one.
     */
    public static String getQuestonOption4(String html, String html2, String html3, String html4, Context context) {

        { 
            {
                {
                    {
                        {
                            if (Device_info.isTablet(context)) {
                                size = "18px";
                                radio_text_size = "16pt";
                            } else {
                                
                                size = "15px";
                                radio_text_size = "10pt";
                            }
                            // In the last row, checked follows the closing quote of type with no
                            // space between them. HTML parsing still reads it as its own
                            // attribute, so D starts checked as intended. The font-size
                            // declaration in the option-list rule likewise has no space after its
                            // colon, which CSS accepts.
                            return "<!doctype html><html><head><meta charset=utf-8><meta name=\"viewport\"content=\"width=device-width, initial-scale=1\"><title>Untitled Document</title>" +
                                    "<script>function getVal() {   var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) {  AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } } } </script>" +
                                    "<style>.option-list {\tmargin: 0px;\tpadding: 0px;\tlist-style: none;}" +
                                    ".option-list li {\tmargin-bottom: 10px;\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;\tfont-size:" + size + ";}" +
                                    ".checkbox-custom, .radio-custom {\topacity: 0;\tposition: absolute;}" +
                                    ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {\tdisplay: inline-block;\tvertical-align: middle;\tmargin: 5px;\tcursor: pointer;}" +
                                    ".checkbox-custom-label, .radio-custom-label {\tposition: relative;}" +
                                    ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {\tcontent: '';\tbackground: #fff;\tborder: 2px solid #0b70b4;\tdisplay: inline-block;\tvertical-align: middle;\twidth: 12px;\theight: 12px;\tpadding: 2px;\tmargin-right: 10px;\ttext-align: center;}" +
                                    ".checkbox-custom:checked + .checkbox-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radio-custom + .radio-custom-label:before {\tborder-radius: 50%;}" +
                                    ".radio-custom:checked + .radio-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                                    ".serveranswer{float: left; width:80%;}" +
                                    ".serveranswer span{font-size:15px!important} p.sansserif { font-size:" + radio_text_size + " !important;font-family:verdana !important;}" +
                                    "@media(max-width:768px){.radiosansserif{width:11%}}" +
                                    ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}" +
                                    ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}" +
                                    "</style></head><body><table>" +
                                    "  <tr> <td> <strong> A</strong> </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">" + html + "</td></tr>" +
                                    " <tr><td>   <strong> B</strong></td> <td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td> <td> <label for=\"radio-2\" class=\"radio-custom-label\">" + html2 + "</td> </tr>" +
                                    "<tr> <td>  <strong> C</strong></td><td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"  onclick=\"getVal()\"> </td><td><label for=\"radio-3\" class=\"radio-custom-label\">" + html3 + " </td></tr>" +
                                    "<tr><td> <strong> D</strong></td><td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\"checked='true'  onclick=\"getVal()\"></td><td><label for=\"radio-4\" class=\"radio-custom-label\">" + html4 + " </td></tr></table></body></html>";

                        }
                    }
                }
            }
        }

    }

    /**
     * Builds the same four-option radio table with no radio checked at load, so nothing appears
     * selected until the user taps. getVal then fires on that first tap and reports the 0-based
     * index of the chosen row.
     */
    public static String getQuestonOptionUncheck(String html, String html2, String html3, String html4, Context context) {

        { 
            {
                {
                    {
                        {
                            if (Device_info.isTablet(context)) {
                                size = "18px";
                                radio_text_size = "16pt";
                            } else {
                                
                                size = "15px";
                                radio_text_size = "10pt";
                            }
                            // For a radio, the click activation checks the input before its
                            // onclick runs. The radio just tapped is therefore already checked
                            // when getVal scans the group. If the loop ever found nothing checked,
                            // it would simply end without calling AndroidMsg.getvalue.
                            return "<!doctype html><html><head><meta charset=utf-8><meta name=\"viewport\"content=\"width=device-width, initial-scale=1\"><title>Untitled Document</title>" +
                                    "<script>function getVal() {   var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) {  AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } } } </script>" +
                                    "<style>.option-list {\tmargin: 0px;\tpadding: 0px;\tlist-style: none;}" +
                                    ".option-list li {\tmargin-bottom: 10px;\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;\tfont-size: " + size + ";}" +
                                    ".checkbox-custom, .radio-custom {\topacity: 0;\tposition: absolute;}" +
                                    ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {\tdisplay: inline-block;\tvertical-align: middle;\tmargin: 5px;\tcursor: pointer;}" +
                                    ".checkbox-custom-label, .radio-custom-label {\tposition: relative;}" +
                                    ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {\tcontent: '';\tbackground: #fff;\tborder: 2px solid #0b70b4;\tdisplay: inline-block;\tvertical-align: middle;\twidth: 12px;\theight: 12px;\tpadding: 2px;\tmargin-right: 10px;\ttext-align: center;}" +
                                    ".checkbox-custom:checked + .checkbox-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radio-custom + .radio-custom-label:before {\tborder-radius: 50%;}" +
                                    ".radio-custom:checked + .radio-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                                    ".serveranswer{float: left; width:80%;}" +
                                    ".serveranswer span{font-size:15px!important} p.sansserif { font-size:10pt !important;font-family:verdana !important;}" +
                                    "@media(max-width:768px){.radiosansserif{width:11%}}" +
                                    ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}" +
                                    ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}" +
                                    "</style></head><body><table>" +
                                    "  <tr> <td> <strong> A</strong> </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">" + html + "</td></tr>" +
                                    " <tr><td>   <strong> B</strong></td> <td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td> <td> <label for=\"radio-2\" class=\"radio-custom-label\">" + html2 + "</td> </tr>" +
                                    "<tr> <td>  <strong> C</strong></td><td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"  onclick=\"getVal()\"> </td><td><label for=\"radio-3\" class=\"radio-custom-label\">" + html3 + " </td></tr>" +
                                    "<tr><td> <strong> D</strong></td><td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\" onclick=\"getVal()\"></td><td><label for=\"radio-4\" class=\"radio-custom-label\">" + html4 + " </td></tr></table></body></html>";

                        }
                    }
                }
            }
        }

    }

    /**
     * Builds the radio table with a single row A. Its value is 0, as A has everywhere else, so
     * results from one-option questions line up with those from the four-option pages. Nothing is
     * checked at load.
     */
    public static String getQuestonOptionDefault_ony_one(String html, Context context) {
        { 
            {
                {
                    {
                        {
                            if (Device_info.isTablet(context)) {
                                size = "18px";
                                radio_text_size = "16pt";
                            } else {
                                
                                size = "15px";
                                radio_text_size = "10pt";
                            }
                            // Unlike the four-option builders, this one keeps the page in a local
                            // first so it can be printed before it is returned. The table holds
                            // only the A row, so getVal can only ever report "0".
                            String data = "<!doctype html><html><head><meta charset=utf-8><meta name=\"viewport\"content=\"width=device-width, initial-scale=1\"><title>Untitled Document</title>" +
                                    "<script>function getVal() {   var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) {  AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } } } </script>" +
                                    "<style>.option-list {\tmargin: 0px;\tpadding: 0px;\tlist-style: none;}" +
                                    ".option-list li {\tmargin-bottom: 10px;\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;\tfont-size: " + size + ";}" +
                                    ".checkbox-custom, .radio-custom {\topacity: 0;\tposition: absolute;}" +
                                    ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {\tdisplay: inline-block;\tvertical-align: middle;\tmargin: 5px;\tcursor: pointer;}" +
                                    ".checkbox-custom-label, .radio-custom-label {\tposition: relative;}" +
                                    ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {\tcontent: '';\tbackground: #fff;\tborder: 2px solid #0b70b4;\tdisplay: inline-block;\tvertical-align: middle;\twidth: 12px;\theight: 12px;\tpadding: 2px;\tmargin-right: 10px;\ttext-align: center;}" +
                                    ".checkbox-custom:checked + .checkbox-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radio-custom + .radio-custom-label:before {\tborder-radius: 50%;}" +
                                    ".radio-custom:checked + .radio-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                                    ".serveranswer{float: left; width:80%;}" +
                                    ".serveranswer span{font-size:15px!important} p.sansserif { font-size:10pt !important;font-family:verdana !important;}" +
                                    "@media(max-width:768px){.radiosansserif{width:11%}}" +
                                    ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}" +
                                    ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}" +
                                    "</style></head><body><table>" +
                                    "  <tr> <td> <strong> A</strong> </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">" + html + "</td></tr>" +
                                    " </table></body></html>";
                            // Prints the one-row page to standard output, which Android routes to
                            // logcat, before it is returned.
                            System.out.println(data);

                            return data;
                        }
                    }
                }
            }
        }

    }

    /**
     * Two-row version: html fills row A (value 0) and html2 fills row B (value 1), and neither
     * radio is checked at load. Tapping B sends "1" through AndroidMsg.getvalue, the same as B in
     * the four-row pages.
     */
    public static String getQuestonOptionDefault_ony_two(String html, String html2, Context context) {
        { 
            {
                {
                    {
                        {
                            if (Device_info.isTablet(context)) {
                                size = "18px";
                                radio_text_size = "16pt";
                            } else {
                                
                                size = "15px";
                                radio_text_size = "10pt";
                            }
                            // Only radio-1 and radio-2 exist here. Each label's for attribute
                            // still points at its own radio, so tapping either label's text
                            // selects the matching row.
                            String data = "<!doctype html><html><head><meta charset=utf-8><meta name=\"viewport\"content=\"width=device-width, initial-scale=1\"><title>Untitled Document</title>" +
                                    "<script>function getVal() {   var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) {  AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } } } </script>" +
                                    "<style>.option-list {\tmargin: 0px;\tpadding: 0px;\tlist-style: none;}" +
                                    ".option-list li {\tmargin-bottom: 10px;\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;\tfont-size: " + size + ";}" +
                                    ".checkbox-custom, .radio-custom {\topacity: 0;\tposition: absolute;}" +
                                    ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {\tdisplay: inline-block;\tvertical-align: middle;\tmargin: 5px;\tcursor: pointer;}" +
                                    ".checkbox-custom-label, .radio-custom-label {\tposition: relative;}" +
                                    ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {\tcontent: '';\tbackground: #fff;\tborder: 2px solid #0b70b4;\tdisplay: inline-block;\tvertical-align: middle;\twidth: 12px;\theight: 12px;\tpadding: 2px;\tmargin-right: 10px;\ttext-align: center;}" +
                                    ".checkbox-custom:checked + .checkbox-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radio-custom + .radio-custom-label:before {\tborder-radius: 50%;}" +
                                    ".radio-custom:checked + .radio-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                                    ".serveranswer{float: left; width:80%;}" +
                                    ".serveranswer span{font-size:15px!important} p.sansserif { font-size:10pt !important;font-family:verdana !important;}" +
                                    "@media(max-width:768px){.radiosansserif{width:11%}}" +
                                    ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}" +
                                    ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}" +
                                    "</style></head><body><table>" +
                                    "  <tr> <td> <strong> A</strong> </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">" + html + "</td></tr>" +
                                    " <tr><td>   <strong> B</strong></td> <td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td> <td> <label for=\"radio-2\" class=\"radio-custom-label\">" + html2 + "</td> </tr>" +
                                    "</table></body></html>";
                            // Prints the two-row page to standard output before it is returned, as
                            // the one-row builder does.
                            System.out.println(data);

                            return data;
                        }
                    }
                }
            }
        }

    }

    /**
     * Three-row version with A, B and C carrying values 0, 1 and 2. The table stops after C, so no
     * radio-4 exists and getVal can report at most "2".
     */
    public static String getQuestonOptionDefault_ony_three(String html, String html2, String html3, Context context) {
        { 
            {
                {
                    {
                        {
                            if (Device_info.isTablet(context)) {
                                size = "18px";
                                radio_text_size = "16pt";
                            } else {
                                
                                size = "15px";
                                radio_text_size = "10pt";
                            }
                            // html, html2 and html3 fill rows A, B and C in that order. Like the
                            // other short forms, it starts with nothing checked.
                            String data = "<!doctype html><html><head><meta charset=utf-8><meta name=\"viewport\"content=\"width=device-width, initial-scale=1\"><title>Untitled Document</title>" +
                                    "<script>function getVal() {   var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) {  AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } } } </script>" +
                                    "<style>.option-list {\tmargin: 0px;\tpadding: 0px;\tlist-style: none;}" +
                                    ".option-list li {\tmargin-bottom: 10px;\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;\tfont-size: " + size + ";}" +
                                    ".checkbox-custom, .radio-custom {\topacity: 0;\tposition: absolute;}" +
                                    ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {\tdisplay: inline-block;\tvertical-align: middle;\tmargin: 5px;\tcursor: pointer;}" +
                                    ".checkbox-custom-label, .radio-custom-label {\tposition: relative;}" +
                                    ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {\tcontent: '';\tbackground: #fff;\tborder: 2px solid #0b70b4;\tdisplay: inline-block;\tvertical-align: middle;\twidth: 12px;\theight: 12px;\tpadding: 2px;\tmargin-right: 10px;\ttext-align: center;}" +
                                    ".checkbox-custom:checked + .checkbox-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radio-custom + .radio-custom-label:before {\tborder-radius: 50%;}" +
                                    ".radio-custom:checked + .radio-custom-label:before {\tbackground: #0b70b4;\tbox-shadow: inset 0px 0px 0px 3px #fff;}" +
                                    ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                                    ".serveranswer{float: left; width:80%;}" +
                                    ".serveranswer span{font-size:15px!important} p.sansserif { font-size:10pt !important;font-family:verdana !important;}" +
                                    "@media(max-width:768px){.radiosansserif{width:11%}}" +
                                    ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}" +
                                    ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}" +
                                    "</style></head><body><table>" +
                                    "  <tr> <td> <strong> A</strong> </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">" + html + "</td></tr>" +
                                    " <tr><td>   <strong> B</strong></td> <td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td> <td> <label for=\"radio-2\" class=\"radio-custom-label\">" + html2 + "</td> </tr>" +
                                    "<tr> <td>  <strong> C</strong></td><td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"  onclick=\"getVal()\"> </td><td><label for=\"radio-3\" class=\"radio-custom-label\">" + html3 + " </td></tr>" +
                                    "</table></body></html>";
                            // Prints the three-row page to standard output before it is returned.
                            System.out.println(data);

                            return data;
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds an answer page of four tappable cards A to D under a question-number heading, with
     * MathJax typesetting TeX in the option HTML. The card named by answer starts with a blue
     * outline. Tapping a card reports its 0-based index through AndroidMsg.getvalue and moves the
     * outline to it. The cards carry ids a0 to a3 and the tap script refers to those ids by name,
     * so they must stay in step with the markup.
     */
    public static String getQuestonOptionIndo(String html, String html2, String html3, String html4, Context context, String quesNo, int answer) {

        {  
            {
                {
                    {
                        {
                            if (Device_info.isTablet(context)) {
                                size = "18px";
                                radio_text_size = "16pt";
                            } else {
                                
                                size = "15px";
                                radio_text_size = "10pt";
                            }
                            // Option B is highlighted unless the given answer picks another one
                            String selectedOption1 = " selectOption";
                            // The four locals map to cards by position: selectedOption goes to A
                            // (a0), selectedOption1 to B (a1), selectedOption2 to C (a2) and
                            // selectedOption3 to D (a3). Each holds either an empty string or a
                            // class name with a leading space, so it can be appended directly to
                            // mcqOption in the class attribute.
                            String selectedOption = "";
                            String selectedOption2 = "";
                            String selectedOption3 = "";
                            // answer is the 0-based card index. For example, answer 2 sets
                            // selectedOption2 to " selectOption" and clears the others, so only
                            // card C starts outlined. Answer 1 keeps the B default. Any other
                            // value, such as -1 or 4, clears that default, and no card starts
                            // outlined.
                            if(answer==0)
                            {
                                selectedOption="";
                                selectedOption2="";
                                selectedOption3="";
                                // This overwrites the empty value assigned two lines up, so for
                                // answer 0 only card A carries the outline class.
                                selectedOption = " selectOption";
                                selectedOption1 = "";
                            }else if(answer==1)
                            {
                                // Clears A, C and D only. selectedOption1 keeps the default set
                                // above, and that is how index 1 gets its outline.
                                selectedOption="";
                                selectedOption2="";
                                selectedOption3="";

                            }else if(answer==2)
                            {
                                // C is outlined and B's default is cleared, so exactly one card is
                                // marked at load.
                                selectedOption2 = " selectOption";
                                selectedOption1 = "";
                                selectedOption3="";
                                selectedOption="";
                            }else if(answer==3)
                            {
                                // D takes the outline. The three other slots are reset so that no
                                // earlier default survives.
                                selectedOption3 = " selectOption";
                                selectedOption1 = "";
                                selectedOption2="";
                                selectedOption="";
                            }else
                            {
                                // Out-of-range indexes land here. selectedOption is never set to a
                                // class on this path, so all four cards start plain.
                                selectedOption1 = "";
                                selectedOption2="";
                                selectedOption3="";
                            }
                            // The tap script calls AndroidMsg.getvalue first and then adjusts
                            // classes: the tapped card gains selectOption and the other three lose
                            // it. After any tap exactly one card is outlined, even if none was at
                            // load. The mathjax-config script comes before the MathJax.js tag so
                            // the settings are in place when the library starts. The library loads
                            // from the app's assets rather than the network. quesNo is inserted
                            // raw into the heading div.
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
                                    "<script type=\"text/x-mathjax-config\">" + config + "</script>" +
                                    "<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax"
                                    + ".js?config=TeX-AMS-MML_HTMLorMML\"></script>" +
                                    "<body>\n" +
                                    "\n" +
                                    " <div class=\"ppHead\"> " + quesNo + "</div>"+
                                    "    <div class=\"mcqOption " + selectedOption+ "\" id=\"a0\" onclick=\"getVal(0)\">" +
                                    "<span class=\"indexn\">A</span>" + html + "</div>\n" +
                                    "    <div class=\"mcqOption " +selectedOption1+ "\"   id=\"a1\" onclick=\"getVal(1)\">" +
                                    "<span class=\"indexn\">B</span>" + html2 + "</div>\n" +
                                    "    <div class=\"mcqOption  " + selectedOption2 + "\"  id=\"a2\" onclick=\"getVal(2)\">" +
                                    "<span class=\"indexn\">C</span>" + html3 + "</div>\n" +
                                    "    <div class=\"mcqOption " + selectedOption3 + "\"  id=\"a3\" onclick=\"getVal(3)\">" +
                                    "<span class=\"indexn\">D</span>" + html4 + "</div>\n" +
                                     "</body>\n" +
                                    "\n" +
                                    "</html>";

                        }
                    }
                }
            }
        }

    }
//========================================================= DETAILS ===============================================================================

    public static String getQuestonDetailOptionIndo(String html, String html2, String html3, String html4, Context context, String quesNo, int questionNumber, int answer, int selectedAnswer, String explaint) {

        {  
            {
                {
                    {
                        {
                            // First step of the review page for an answered question. It takes the
                            // same four option strings, draws every card disabled, colours the
                            // correct card green and a differing chosen card red, and ends with an
                            // explanation block. As in the other builders, the shared size fields
                            // are assigned here before any markup is built.
                            if (Device_info.isTablet(context)) {
                                size = "18px";
                                radio_text_size = "16pt";
                            } else {
                                
                                size = "15px";
                                radio_text_size = "10pt";
                            }
                            // The correct option is marked green; a different chosen option is marked red
                            String selectedOption1 = " correct-option";
                            // Same positional mapping as the answering page: selectedOption is A,
                            // selectedOption1 is B, selectedOption2 is C and selectedOption3 is D.
                            // The default leaves B marked correct until answer says otherwise.
                            String selectedOption,selectedOption2,selectedOption3;
                            selectedOption="";
                            selectedOption2="";
                            selectedOption3="";

                            // Both branches first place correct-option on the card at index
                            // answer, just as getQuestonOptionIndo places selectOption. The else
                            // branch then overwrites the chosen card's slot with wrong-option. For
                            // example, answer 2 with selectedAnswer 0 gives C green and A red,
                            // while answer 1 with selectedAnswer 1 gives only B green.
                            if(selectedAnswer==answer)
                            {
                                if(answer==0)
                                {
                                    selectedOption="";
                                    selectedOption2="";
                                    selectedOption3="";
                                    selectedOption = " correct-option";
                                    selectedOption1 = "";
                                }else if(answer==1)
                                {
                                    // For answer 1, the B default stays. When the chosen answer
                                    // matches, B is the only coloured card.
                                    selectedOption="";
                                    selectedOption2="";
                                    selectedOption3="";

                                }else if(answer==2)
                                {
                                    selectedOption2 = " correct-option";
                                    selectedOption1 = "";
                                    selectedOption3="";
                                    selectedOption="";
                                }else if(answer==3)
                                {
                                    selectedOption3 = " correct-option";
                                    selectedOption1 = "";
                                    selectedOption2="";
                                    selectedOption="";
                                }else
                                {
                                    selectedOption1 = "";
                                    selectedOption2="";
                                    selectedOption3="";
                                }
                            }else {
                                // This chain matches the one in the branch above. The wrong
                                // marking that follows it is what sets this path apart.
                                if(answer==0)
                                {
                                    selectedOption="";
                                    selectedOption2="";
                                    selectedOption3="";
                                    selectedOption = " correct-option";
                                    selectedOption1 = "";
                                }else if(answer==1)
                                {
                                    selectedOption="";
                                    selectedOption2="";
                                    selectedOption3="";

                                }else if(answer==2)
                                {
                                    selectedOption2 = " correct-option";
                                    selectedOption1 = "";
                                    selectedOption3="";
                                    selectedOption="";
                                }else if(answer==3)
                                {
                                    selectedOption3 = " correct-option";
                                    selectedOption1 = "";
                                    selectedOption2="";
                                    selectedOption="";
                                }else
                                {
                                    selectedOption1 = "";
                                    selectedOption2="";
                                    selectedOption3="";
                                }

                                // A selectedAnswer outside 0 to 3, such as -1, matches none of
                                // these tests, so only the correct card is coloured. If answer
                                // itself is outside 0 to 3, no card is green and only the chosen
                                // card turns red.
                                if(selectedAnswer==0)
                                {
                                    // This replaces rather than adds to the slot, so a card can
                                    // never carry both correct-option and wrong-option. Reaching
                                    // here already means answer differs from selectedAnswer.
                                    selectedOption = " wrong-option";
                                }else if(selectedAnswer==1)
                                {
                                    selectedOption1 = " wrong-option";
                                }else if(selectedAnswer==2)
                                {
                                    selectedOption2 = " wrong-option";
                                }else if(selectedAnswer==3)
                                {
                                    selectedOption3 = " wrong-option";
                                }
                            }



                            // Every card carries the disabled class, whose pointer-events none
                            // keeps taps from reaching getVal. This review page therefore sends
                            // nothing back, even though the handlers are present, and its opacity
                            // of .6 dims the coloured cards too. The explanation block shows the
                            // Constants.explanation label, a line break, and explaint inserted as
                            // raw HTML. A null explaint is concatenated as the text null.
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
                                    "            box-shadow: 0 0 2px 2px #4CAF50;\n" +
                                    "        }\n" +
                                    ".mcqOption p{margin:0;}" +
                                    ".correct-option{\n" +
                                    "background: #ffffff;\n" +
                                    "background: -moz-linear-gradient(-45deg,  #ffffff 0%, #b0e3b8 100%);\n" +
                                    "background: -webkit-linear-gradient(-45deg,  #ffffff 0%,#b0e3b8 100%);\n" +
                                    "background: linear-gradient(135deg,  #ffffff 0%,#3be856 100%);\n" +
                                    "filter: progid:DXImageTransform.Microsoft.gradient( startColorstr='#ffffff', endColorstr='#3be856',GradientType=1 ); \n" +
                                    "}\n" +
                                    ".wrong-option{\n" +
                                    "background: #ffffff;\n" +
                                    "background: -moz-linear-gradient(-45deg,  #ffffff 0%, #ffbdb4 100%);\n" +
                                    "background: -webkit-linear-gradient(-45deg,  #ffffff 0%,#ffbdb4 100%);\n" +
                                    "background: linear-gradient(135deg,  #ffffff 0%,#ff6868 100%);\n" +
                                    "filter: progid:DXImageTransform.Microsoft.gradient( startColorstr='#ffffff', endColorstr='#ff6868',GradientType=1 );\n" +
                                    "}" +
                                    ".disabled{pointer-events: none; opacity: .6;}.hide{ display:none;}\n" +
                                    ".explaination{padding: 15px; border-top: 1px solid #ccc; width:100%; box-sizing: border-box;}\n" +
                                    ".explainationContent{border: 1px solid #68c721;padding: 15px;width:100%; box-sizing: border-box;}\n" +
                                    ".explaination h3{margin:0 0 10px 0;}\n" +
                                    ".explaination p{margin-top: 0; color: #6c6d71; font-size: 15px; line-height: 20px;}" +
                                    "    </style>\n" +
                                    "</head>\n" +
                                    "\n" +
                                    "<body>\n" +
                                    "\n" +
                                    " <div class=\"ppHead\"> " + quesNo + "</div>"+
                                    "    <div class=\"mcqOption disabled " + selectedOption+ "\" id=\"a0\" onclick=\"getVal(0)\">" +
                                    "<span class=\"indexn\">A</span>" + html + "</div>\n" +
                                    "    <div class=\"mcqOption disabled " +selectedOption1+ "\"   id=\"a1\" onclick=\"getVal(1)\">" +"<span class=\"indexn\">B</span>" + html2 + "</div>\n" +
                                    "    <div class=\"mcqOption disabled " + selectedOption2 + "\"  id=\"a2\" onclick=\"getVal(2)\">" +"<span class=\"indexn\">C</span>" + html3 + "</div>\n" +
                                    "    <div class=\"mcqOption disabled " + selectedOption3 + "\"  id=\"a3\" onclick=\"getVal(3)\">" +"<span class=\"indexn\">D</span>" + html4 + "</div>\n" +
                                    "<!--Explain-->\n" +
                                    "      <div class=\"explaination \" id=\"descId1\" >\n" +
                                    Constants.explanation +"<br>"+explaint +
                                    "      </div>"+
                                    "</body>\n" +
                                    "\n" +
                                    "</html>";
                            // Prints the finished review page to standard output before it is
                            // returned.
                            System.out.println(data);

                            return data;
                        }
                    }
                }
            }
        }

    }

    //====================================================================== details End ========================================================================

    public static String getQuestonOptionMCQ(String html, String html2, String html3, String html4, Context context, String quesNo, int answer) {

        {   
            {
                {
                    {
                        {
                            // Answering page with the same markup, styles, MathJax setup and
                            // starting outline as getQuestonOptionIndo. It differs only in the
                            // order of steps inside its tap script and in printing the page before
                            // returning it.
                            if (Device_info.isTablet(context)) {
                                size = "18px";
                                radio_text_size = "16pt";
                            } else {
                                
                                size = "15px";
                                radio_text_size = "10pt";
                            }
                            // Option B is highlighted unless the given answer picks another one
                            String selectedOption1 = " selectOption";
                            // Positional mapping and defaults match getQuestonOptionIndo. For
                            // answer 3, selectedOption3 becomes " selectOption" and D alone starts
                            // outlined. For answer 5, the else branch clears everything and no
                            // card starts outlined.
                            String selectedOption = "";
                            String selectedOption2 = "";
                            String selectedOption3 = "";
                            if(answer==0)
                            {
                                selectedOption="";
                                selectedOption2="";
                                selectedOption3="";
                                selectedOption = " selectOption";
                                selectedOption1 = "";
                            }else if(answer==1)
                            {
                                // Index 1 keeps the B default, which is set where the locals are
                                // declared.
                                selectedOption="";
                                selectedOption2="";
                                selectedOption3="";

                            }else if(answer==2)
                            {
                                selectedOption2 = " selectOption";
                                selectedOption1 = "";
                                selectedOption3="";
                                selectedOption="";
                            }else if(answer==3)
                            {
                                selectedOption3 = " selectOption";
                                selectedOption1 = "";
                                selectedOption2="";
                                selectedOption="";
                            }else
                            {
                                selectedOption1 = "";
                                selectedOption2="";
                                selectedOption3="";
                            }
                            // Here getVal moves the outline first and calls AndroidMsg.getvalue
                            // last. If no AndroidMsg object is registered, the card is still
                            // highlighted before the call throws, whereas the order in
                            // getQuestonOptionIndo would skip the highlight. The getVal11 function
                            // reads a radio group that this page's cards do not belong to, and the
                            // onclick attributes call getVal rather than getVal11.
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
                                    "</head>\n" +
                                    "\n" +
                                    "<script type=\"text/x-mathjax-config\">" + config + "</script>" +
                                    "<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax"
                                    + ".js?config=TeX-AMS-MML_HTMLorMML\"></script>" +
                                    "<body>\n" +
                                    "\n" +
                                    " <div class=\"ppHead\"> " + quesNo + "</div>"+
                                    "    <div class=\"mcqOption " + selectedOption+ "\" id=\"a0\" onclick=\"getVal(0)\">" +
                                    "<span class=\"indexn\">A</span>" + html + "</div>\n" +
                                    "    <div class=\"mcqOption " +selectedOption1+ "\"   id=\"a1\" onclick=\"getVal(1)\">" +
                                    "<span class=\"indexn\">B</span>" + html2 + "</div>\n" +
                                    "    <div class=\"mcqOption  " + selectedOption2 + "\"  id=\"a2\" onclick=\"getVal(2)\">" +
                                    "<span class=\"indexn\">C</span>" + html3 + "</div>\n" +
                                    "    <div class=\"mcqOption " + selectedOption3 + "\"  id=\"a3\" onclick=\"getVal(3)\">" +
                                    "<span class=\"indexn\">D</span>" + html4 + "</div>\n" +
                                    "</body>\n" +
                                    "\n" +
                                    "</html>";
                            // Prints the page to standard output before it is returned, as the
                            // other builders that store their page in data do.
                            System.out.println(data);

                            return data;
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds a report card for a subjective question. It shows a header with the question number
     * and marks, the question HTML, the submitted answer with any attempted images, and, when
     * there is something to show, the teacher's explanation with its images. The image markup
     * comes from Util.getAttemptedImage and Util.getTeacherExplaination, which receive the image
     * lists along with questionType and isQuestionTitle as given. marks and result must be
     * non-null, because equalsIgnoreCase is called on both.
     */
    public static String getHandleSubjective(int questionNumber, String question, String result, String teacherExplaination, String yourAnswer, String marks, ArrayList<AttemptedImage> attemptedImage, ArrayList<AttemptedImage> explainedImages, int questionType, boolean isQuestionTitle) {

        // The plural label is the default. Only the exact text "1", compared ignoring case,
        // switches it to the singular.
        String answerType = "Marks";

        // Examples: marks "1" produces the header 1 Mark, while "2", "0" or "1.0" all produce
        // Marks, because the test compares strings, not numbers.
        if (marks.equalsIgnoreCase("1"))
            answerType = "Mark";

        // result is compared here, but the page built below is the same whichever test matched. A
        // null result throws before any markup is built.
        if (result.equalsIgnoreCase("right")) {

        } else if (result.equalsIgnoreCase("wrong")) {

        } else if (result.equalsIgnoreCase("skipp")) {

        }

        ArrayList<AttemptedImage> attempetedImages;
        // A null list is swapped for an empty one, so the size test below and the Util call both
        // receive a list they can read.
        if (attemptedImage == null) {
            attempetedImages = new ArrayList<>();
        } else {
            attempetedImages = attemptedImage;
        }


        // Answer text fallback. With no text and no attempted images, the card says Not Available.
        // With images but null text, it becomes empty, so the images appear alone instead of after
        // the word null. An empty string with images passes through unchanged.
        if ((yourAnswer == null || yourAnswer.equalsIgnoreCase("")) && attempetedImages.size() <= 0) {
            yourAnswer = "Not Available";
        } else if (yourAnswer == null) {
            yourAnswer = "";
        }

        ArrayList<AttemptedImage> explaintionImages;

        // Same null-to-empty swap for the explanation images, so explaintionImages.size() can
        // always be called in the test below.
        if (explainedImages == null) {
            explaintionImages = new ArrayList<>();
        } else {
            explaintionImages = explainedImages;
        }

        String explainationValue = "";

        // A null explanation becomes empty text, so the string tests below do not throw and the
        // word null never reaches the page.
        if (teacherExplaination == null) {
            explainationValue = "";
        } else {
            explainationValue = teacherExplaination;
        }

        // && binds tighter than ||, so the test reads as "explanation text is non-empty, or
        // explanation images exist". Images alone are enough to show the section, with empty text
        // above them.
        String html;
        // The explanation section is only shown when there is an explanation text or image
        if (!explainationValue.equalsIgnoreCase("") && explainationValue.length() > 0 || explaintionImages.size() > 0) {
            // sendImageUrl passes its two arguments unchanged to AndroidMsg.getImageUrl, so any
            // element in the page can hand an image to the app through one function. The question,
            // the answer and the explanation text are inserted raw, so their own tags render. The
            // font is a Roboto web stylesheet with sans-serif as the fallback, so text still shows
            // without network access, only in the fallback face.
            html = "<html><head>\n" +
                    "    <meta charset=\"utf-8\">\n" +
                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                    "    <title>Question Handling</title>   \n" +
                    "\t<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300;400&amp;display=swap\" rel=\"stylesheet\"> \n" +
                    "    <style>\n" +
                    "\t\t.container{max-width:100%; margin:0 auto;font-family: 'Roboto', sans-serif;font-size: 14px;color:#333;border:1px solid #ddd; padding: 15px; border-radius:6px; overflow: hidden;}\n" +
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
                    "</script>" +
                    "</head>\n" +
                    "\n" +
                    "\n" +
                    "<body>\n" +
                    "<div class=\"container\">\n" +
                    "<div class=\"questionFrame\">\n" +
                    "<div class=\"qinfo\"><span class=\"text-blue\">" + Constants.question + " " + questionNumber + "</span> <span class=\"text-orange pull-right\">" + marks + " " + answerType +
                    "</span></div>\n" +
                    "<div class=\"pquestion\">" + question + "" +

                    "</div>\n" +
                    "\n" +
                    "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.your_answer + "</span>" + "</div>\n" +
                    "<div class=\"pans\">" + yourAnswer + Util.getAttemptedImage(attempetedImages, questionType, isQuestionTitle) +
                    "" +
                    "\n" +
                    "</div>\n" +

                    "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.explanation + "</span>" + "</div>\n" +
                    "<div class=\"pans explanation\">" + explainationValue + "\n" +
                    "" +
                    Util.getTeacherExplaination(explaintionImages, questionType, isQuestionTitle) + "\n" +
                    "</div>\t\n" +

                    "</div>\n" +
                    "</div>\n" +
                    "\n" +
                    "</body>\n" +
                    "</html>";
        } else {
            // With neither explanation text nor images, the page ends after the answer block and
            // drops the explanation heading entirely rather than showing an empty section. The
            // head, the styles and the sendImageUrl script are the same as above, so style or
            // script edits have to be made in both strings.
            html = "<html><head>\n" +
                    "    <meta charset=\"utf-8\">\n" +
                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                    "    <title>Question Handling</title>   \n" +
                    "\t<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300;400&amp;display=swap\" rel=\"stylesheet\"> \n" +
                    "    <style>\n" +
                    "\t\t.container{max-width:100%; margin:0 auto;font-family: 'Roboto', sans-serif;font-size: 14px;color:#333;border:1px solid #ddd; padding: 15px; border-radius:6px; overflow: hidden;}\n" +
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
                    "</script>" +
                    "</head>\n" +
                    "\n" +
                    "\n" +
                    "<body>\n" +
                    "<div class=\"container\">\n" +
                    "<div class=\"questionFrame\">\n" +
                    "<div class=\"qinfo\"><span class=\"text-blue\">" + Constants.question + " " + questionNumber + "</span> <span class=\"text-orange pull-right\">" + marks + " " + answerType +
                    "</span></div>\n" +
                    "<div class=\"pquestion\">" + question + "" +

                    "</div>\n" +
                    "\n" +
                    "<div class=\"qinfo titleborder\"><span class=\"text-skyblue\">" + Constants.your_answer + "</span>" + "</div>\n" +
                    "<div class=\"pans\">" + yourAnswer + Util.getAttemptedImage(attempetedImages, questionType, isQuestionTitle) +
                    "" +
                    "\n" +
                    "</div>\n" +
                    "</div>\n" +
                    "\n" +
                    "</body>\n" +
                    "</html>";
        }
        return html;
    }


    /**
     * Builds a review card for an objective question. It shows the question, the correct option
     * letter with the img markup beneath it, the time taken and the explanation, and adds the
     * attempted letter and answer when one exists. Options arrive as 1-based strings: "1" to "4"
     * become A to D and anything else becomes an empty letter. yourAnswer, answer and optionNumber
     * must be non-null, because equalsIgnoreCase is called on each.
     */
    public static String explanationView(String questionNumber, String marks, String totalTime, String title, String subTitle,
                                         String yourAnswer, String img, String question, String quesExp, String optionNumber, String answer) {

        // result only records whether the correct answer is option 1. The chain below starts from
        // it and tests the other numbers in turn.
        boolean result = answer.equalsIgnoreCase("1");

        String myAnwser = "C";
        String correctAnwser = "";

        // Example: answer "3" gives C. Answer "0" or "5" gives an empty string, so the card shows
        // Correct Answer with nothing after it.
        correctAnwser = (result ? "A" : answer.equalsIgnoreCase("2") ? "B" :
                answer.equalsIgnoreCase("3") ? "C" : answer.equalsIgnoreCase("4") ? "D" : "");

        // optionNumber uses the same 1-based mapping, so "2" yields B as the attempted letter.
        // That letter appears only in the attempted layout below.
        myAnwser = optionNumber.equalsIgnoreCase("1") ? "A" : optionNumber.equalsIgnoreCase("2") ? "B" : optionNumber.equalsIgnoreCase("3") ?
                "C" : optionNumber.equalsIgnoreCase("4") ? "D" : "";


        // The case-insensitive NA test selects the unattempted layout, which has no Attempted
        // Answer section. Any other yourAnswer, even an empty one, takes the second layout and is
        // inserted raw as the attempted answer's HTML. In both layouts the marks label reads Mark
        // whatever the number, unlike getHandleSubjective.
        if (yourAnswer.equalsIgnoreCase("NA")) {
            // totalTime is printed as given, followed by the word seconds, so it must already be a
            // count of seconds. The img markup goes under the correct-answer line, and quesExp
            // fills the explanation block, both inserted raw.
            return "\n" +
                    "<!DOCTYPE html>\n" +
                    "<html>\n<head>\n" +
                    "<title>Card Design</title>\n" +
                    "<meta name=\"description\" content=\"Sample Academy\">\n" +
                    "  <meta name=\"keywords\" content=\"HTML, CSS, JavaScript\">\n" +
                    "  <meta name=\"author\" content=\"Sample Academy\">\n" +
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
                    "\t\t<span class=\"font16 bluecolor font-bold\">Question " + questionNumber + ":</span>\n" +
                    "\t\t<span class=\"card-marks orange font14 font-regular\">" + marks + " Mark</span>\n" +
                    "\t</div>\n" +
                    "\t<div class=\"font14 font-regular mt10 questionIn\">" + question + "</div>\n" +
                    "\t<div class=\"font16 font-bold mt15\">Correct Answer : <span class=\"font-regular\">" + correctAnwser + "</span></div>\n" +
                    "\t<div class=\"answerdiv font14 mt10\">" + img + "</div>\n" +
                    "\n" +
                    "\t<div class=\"font16 font-bold mt15\">Time Taken : <span class=\"font-regular\">" + totalTime + " seconds</span></div>\n" +
                    "\n" +
                    "\t<div class=\"font16 font-bold mt15 explaination\">Explanation :</div>\n" +
                    "\t<div class=\"answerdiv font14 mt10\">" + quesExp + "</div>\n" +
                    "\t\n" +
                    "</div>\n" +
                    "</body>\n" +
                    "</html>";
        } else {
            // Same head and styles as the NA layout. The body adds the attempted letter and
            // yourAnswer before the correct answer, so a styling change has to be made to both
            // strings.
            return "\n" +
                    "<!DOCTYPE html>\n" +
                    "<html>\n<head>\n" +
                    "<title>Card Design</title>\n" +
                    "<meta name=\"description\" content=\"Sample Academy\">\n" +
                    "  <meta name=\"keywords\" content=\"HTML, CSS, JavaScript\">\n" +
                    "  <meta name=\"author\" content=\"Sample Academy\">\n" +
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
                    "\t\t<span class=\"font16 bluecolor font-bold\">Question " + questionNumber + ":</span>\n" +
                    "\t\t<span class=\"card-marks orange font14 font-regular\">" + marks + " Mark</span>\n" +
                    "\t</div>\n" +
                    "\t<div class=\"font14 font-regular mt10 questionIn\">" + question + "</div>\n" +
                    "\n" +
                    "\t<div class=\"font16 font-bold mt15\">Attempted Answer : <span class=\"font-regular\">" + myAnwser + "</span></div>\n" +
                    "\t<div class=\"answerdiv font14 mt10\">" + yourAnswer + "</div>\n" +
                    "\n" +
                    "\t<div class=\"font16 font-bold mt15\">Correct Answer : <span class=\"font-regular\">" + correctAnwser + "</span></div>\n" +
                    "\t<div class=\"answerdiv font14 mt10\">" + img + "</div>\n" +
                    "\n" +
                    "\t<div class=\"font16 font-bold mt15\">Time Taken : <span class=\"font-regular\">" + totalTime + " seconds</span></div>\n" +
                    "\n" +
                    "\t<div class=\"font16 font-bold mt15 explaination\">Explanation :</div>\n" +
                    "\t<div class=\"answerdiv font14 mt10\">" + quesExp + "</div>\n" +
                    "\t\n" +
                    "</div>\n" +
                    "</body>\n" +
                    "</html>";
        }
    }
}
