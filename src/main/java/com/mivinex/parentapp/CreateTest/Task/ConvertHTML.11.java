package com.mivinex.parentapp.CreateTest.Task;
import android.util.Log;

public class ConvertHTML {

    /**
     * Builds one complete HTML page for reviewing a single multiple-choice question. Each option's
     * colour shows the user's choice and, when that choice is wrong, the correct option. The
     * element ids are fixed, so each returned string holds exactly one question.
     */
    public static String objectiveViewQuestionLayout(String optionA, String optionB, String optionC, String optionD, String A, String B, String C, String D, String question, int marks, String explanation, String qtype, String answer,String actualAnswer, int qNo){

        // Each class stays empty unless an option is the user's answer or the correct one.
        String cssClsOptionA = "", cssClsOptionB = "", cssClsOptionC = "", cssClsOptionD = "";
        // answer and actualAnswer must be non-null; a null answer throws here, and a null
        // actualAnswer throws at the start of the block below when the answer is wrong. A to D are
        // the keys of the four options. Any of them may be null, since equalsIgnoreCase(null) is
        // false. Correctness compares the two answers directly, not through those keys.
        boolean isCorrectAnswer = answer.equalsIgnoreCase(actualAnswer);

        /////  User Answer
        if(answer.equalsIgnoreCase(A)) {
            // The chain stops at the first key that matches, so if two keys are equal ignoring
            // case, only the earlier option is coloured. An answer that matches no key leaves
            // every option unstyled by this block.
            if (isCorrectAnswer) {
                // "right-option" fills the option green. It is set only on the user's own option
                // when it equals actualAnswer.
                cssClsOptionA = "right-option";
            } else {
                // "wrong-option" fills the option red, and the correct option is outlined by the
                // actual-answer block below.
                cssClsOptionA = "wrong-option";
            }
        }else if(answer.equalsIgnoreCase(B)){
            if (isCorrectAnswer) {
                cssClsOptionB = "right-option";
            } else {
                cssClsOptionB= "wrong-option";
            }
        }else if(answer.equalsIgnoreCase(C)){
            if (isCorrectAnswer) {
                cssClsOptionC = "right-option";
            } else {
                cssClsOptionC = "wrong-option";
            }
        }else if(answer.equalsIgnoreCase(D)){
            if (isCorrectAnswer) {
                cssClsOptionD = "right-option";
            } else {
                cssClsOptionD = "wrong-option";
            }
        }
        ///// Actual Answer
        if(!isCorrectAnswer){
            // This runs only for a wrong answer, so "correctans" never replaces a "right-option".
            // It marks a different option from the user's red one. For answer "B", actualAnswer
            // "D" and keys "A" to "D", option B gets "wrong-option", D gets "correctans", and A
            // and C stay unstyled. For answer "b" and actualAnswer "B", B gets "right-option" and
            // this block is skipped.
            if(actualAnswer.equalsIgnoreCase(A)) {
                // "correctans" keeps the normal background and adds a green outline and a tick
                // drawn by the :before and :after rules.
                cssClsOptionA = "correctans";
            }else if(actualAnswer.equalsIgnoreCase(B)) {
                cssClsOptionB = "correctans";
            }else if(actualAnswer.equalsIgnoreCase(C)){
                cssClsOptionC = "correctans";
            }else if(actualAnswer.equalsIgnoreCase(D)){
                cssClsOptionD = "correctans";
            }
        }

        // Question, options, explanation, qNo and marks are concatenated without escaping, so they
        // are inserted as markup. Callers pass HTML fragments; a literal "<" or "&" in plain text
        // would be parsed as a tag or an entity. The four option divs take their extra class from
        // the values chosen above, and an empty value leaves only "mcqOption".
        String htmlString = "<!doctype html>\n" +
                "<html>\n" +
                "   <head>\n" +
                "      <meta charset=utf-8>\n" +
                "      <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "      <title>Untitled Document</title>\n" +
                "<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300;400&amp;display=swap\" rel=\"stylesheet\">\n" +
                "       <link rel=\"stylesheet\" href=\"https://stackpath.bootstrapcdn.com/font-awesome/4.7.0/css/font-awesome.min.css\">\n" +
                "       <script src=\"https://ajax.googleapis.com/ajax/libs/jquery/3.5.1/jquery.min.js\"></script>" +
                " <style>\n" +
                "         .ppHead{cursor: pointer;padding:15px 0;font-size:16px;font-weight:500;font-family: 'Roboto', sans-serif; color:#333333; display: flex;}\n" +
                "         .qnumber{ margin-right: 8px; font-weight: 600;}\n" +
                "         .ppHead p{margin:0; display:inline;font-family: 'Roboto', sans-serif;font-size:16px;font-weight:500;color:#333333;}  \n" +
                "         .ppHead img,.explaination img,.mcqOption img{ width: inherit !important; max-width:100%; height: inherit !important}\n" +
                "         .option-list { margin: 0px;padding: 0px;list-style: none;}\n" +
                "         .option-list li {margin-bottom: 10px;font-family: 'Roboto', sans-serif;font-size: 15px;}\n" +
                "         .checkbox-custom,.radio-custom {opacity: 0;position: absolute;}\n" +
                "         .checkbox-custom,.checkbox-custom-label,.radio-custom,.radio-custom-label {display: inline-block;vertical-align: middle;margin: 5px;cursor: pointer;}\n" +
                "         .checkbox-custom-label,.radio-custom-label {position: relative;}\n" +
                "         .checkbox-custom + .checkbox-custom-label:before,.radio-custom + .radio-custom-label:before {content: '';background: #fff;border: 2px solid #0b70b4;display: inline-block;vertical-align: middle;width: 12px;height: 12px;padding: 2px;margin-right: 10px;text-align: center;}\n" +
                "         .checkbox-custom:checked + .checkbox-custom-label:before {background: #0b70b4;box-shadow: inset 0px 0px 0px 3px #fff;}\n" +
                "         .radio-custom + .radio-custom-label:before {border-radius: 50%;}\n" +
                "         .radio-custom:checked + .radio-custom-label:before {background: #0b70b4;box-shadow: inset 0px 0px 0px 3px #fff;}\n" +
                "         .radiosansserif {float: left;width: 17%;font-size: 15px !important;}\n" +
                "         .serveranswer {float: left;width: 80%;}\n" +
                "         .serveranswer span {font-size: 15px!important}\n" +
                "         p.sansserif {font-size: 10pt !important;font-family: verdana !important;}\n" +
                "         @media(max-width:768px) {.radiosansserif {width: 11%}}.checkbox-custom-label p,.radio-custom-label p {margin: 0!important}        \n" +
                "         .checkbox-custom-label p span,.radio-custom-label p span {font-size: 15px!important;font-family: initial !important;}        \n" +
                "         .mcqOption {background-color: rgba(255, 255, 255, 0.58);padding: 14px 10px 14px 45px;position: relative;font-size: 14px;font-family: 'Roboto', sans-serif;color: #222;border-radius: 6px;margin-bottom: 10px;border: 1px solid #BDC4CC;}     \n" +
                "         .mcqOption .indexn {width: 45px;text-align: center;font-weight: bold;position: absolute;left: 0;top: 15px;}\n" +
                "         .selectOption {  box-shadow: 0 0 2px 2px #4CAF50; }\n" +
                "         .mcqOption p{margin:0;}\n" +
                "         .correct-option{background: #84CF13;border: 1px solid #84CF13;color:#fff;}\n" +
                "         .wrong-option{background: #FF7070;border: 1px solid #FF7070;color:#fff;}\n" +
                "         .correct-option .indexn,.wrong-option .indexn{color:#fff;}\n" +
                "         .disabled{pointer-events: none; opacity: .6;}\n" +
                "         .wrong-option .disabled,.wrong-option .disabled{ opacity:1;}\n" +
                "         .hide{ display:none;}\n" +
                "         .explaination{padding: 0px; border:1px solid #EFEFEF; width:100%; box-sizing: border-box;font-family: 'Roboto', sans-serif; border-radius: 6px;margin-top: 20px;}\n" +
                "         .explainationContent{border: 1px solid #68c721; padding: 15px; width:100%; box-sizing: border-box;}\n" +
                "         .explaination h3{margin:0 0 10px 0;}\n" +
                "         .explaination p{margin-top: 0; color: #6c6d71; font-size: 15px; line-height: 20px;}    \n" +
                "         .correctans{position: relative; border:1px solid #84CF13;padding-right: 36px;}\n" +
                "         .correctans:before{background: #84CF13; content:''; width:18px; height: 18px; display: inline-block;border-radius: 80%; position: absolute;right:15px; top:28%;}\n" +
                "         .correctans:after{content: '';display: block;width:5px;height: 6px;border: solid #fff;border-width: 0 2px 3px 0;transform: rotate(45deg);position: absolute;top:35%;right: 20px;}\n" +
                "         .pull-left{float: left;}.text-right{text-align:right;}\n" +
                "         .pull-right{float: right;}.clearfix{clear: both;}\n" +
                "         .afteroption{ margin-top:20px; margin-bottom:30px;color:#707070; font-family: 'Roboto', sans-serif;font-size: 14px;}\n" +
                "         .autotik{position: relative; padding-left:26px;}\n" +
                "         .autotik:before{background:#3EE54A; content:''; width:18px; height: 18px; display: inline-block;border-radius: 80%; position: absolute;left:0px; top:0;}\n" +
                "         .autotik:after{content: '';display: block;width:5px;height: 6px;border: solid #fff;border-width: 0 2px 3px 0;transform: rotate(45deg);position: absolute;top:3px;left:6px;}\n" +
                "         .explainationhead{color: #707070;font-size: 14px;font-weight:600;margin-bottom: 5px;cursor: pointer;padding: 15px;}\n" +
                "          .explainationhead .fa{font-size: 25px;margin-top: -5px;}\n" +
                "         .explainationbody{color:#707070;font-size: 14px; display: none;padding:0px 15px 15px 15px;}\n" +
                ".right-option {background: #3EE54A;border: 1px solid #3EE54A;color: #fff;}\n" +
                ".right-option .indexn {color: #fff;}.mb20{margin-bottom:20px} \n" +
                ".fa-angle-up:before{content: \"\\f106\" !important;}\n" +
                "  </style>" +
                "</script>\n" +
                "    <script>function showExplaination(){\n" +
                "            $(\".explainationbody\").slideToggle();\n" +
                "            $(\".fa\").toggleClass('fa-angle-up');\n" +
                "        };</script>" +
                "      <script type=\"text/x-mathjax-config\">MathJax.Hub.Config({\n" +
                "         messageStyle: 'none',\n" +
                "         \"fast-preview\": {\n" +
                "           Chunks: {EqnChunk: 10000, EqnChunkFactor: 1, EqnChunkDelay: 0},\n" +
                "           color: \"inherit!important\",\n" +
                "           updateTime: 30, updateDelay: 6,\n" +
                "           disabled: false\n" +
                "         },\n" +
                "         \"HTML-CSS\": {\n" +
                "           linebreaks: { automatic: true, width: \"container\" }\n" +
                "         },\n" +
                "         tex2jax: {\n" +
                "           inlineMath: [ ['$','$'] ],\n" +
                "           displayMath: [ ['$$','$$'] ],\n" +
                "           processEscapes: true\n" +
                "         },\n" +
                "         TeX: {\n" +
                "           extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n" +
                "         }\n" +
                "         });\n" +
                "         \n" +
                "         \n" +
                "      </script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>\n" +
                "   </head>\n" +
                "   <body>\n" +
                "      <div class=\"ppHead\">\n" +
                "         <div class=\"qnumber\">"+qNo+".</div>\n" +
                "         "+question+"\n" +
                "      </div>\n" +
                "         <div class=\"text-right mb20\">MM : <strong>"+marks+"</strong></div>\n" +
                "      <div id=\"opt11\"  class=\"mcqOption  "+cssClsOptionA+"\" >\n" +
                "         <span class=\"indexn\" >A</span>"+optionA+"\n" +
                "      </div>\n" +
                "      <div  id=\"opt21\"   class=\"mcqOption  "+cssClsOptionB+"\" ><span class=\"indexn\">B</span>"+optionB+"</div>\n" +
                "      <div id=\"opt31\" class=\"mcqOption  "+cssClsOptionC+"\"   ><span class=\"indexn\">C</span>"+optionC+"</div>\n" +
                "      <div id=\"opt41\" class=\"mcqOption  "+cssClsOptionD+"\" ><span class=\"indexn\">D</span>"+optionD+"</div>\n" +
                "      <div class=\"clearfix\" ></div>\n" +
                "      <div class=\"clearfix\"></div>\n" +
                "      <!--Explain-->\n" +
                "      <div class=\"explaination \" id=\"descId1\">\n" +
                "        <div class=\"explainationhead\" onclick=\"showExplaination()\">Explanation <i class=\"fa fa-angle-down fa-pull-right\" aria-hidden=\"true\"></i>\n" +
                "</div>         <div class=\"explainationbody\">"+explanation+"</div>\n" +
                "      </div>\n" +
                "   </body>\n" +
                "</html>";
        // Logs the whole page, including the correct answer, on every call.
        Log.d("html",htmlString);
        // The returned page depends on MathJax reading $...$ as inline maths and $$...$$ as
        // display maths. Because processEscapes is on, a literal dollar sign in question text must
        // be written as \$. The mhchem extension is loaded for chemistry notation.
        return htmlString;

    }

    /**
     * Builds the page for a question answered in free text: number, question, maximum marks, and a
     * hidden section revealed on tap.
     */
    public static String subjectiveViewQuestionLayout(String question, String explanation, int qNo, int marks){
        // Same page shell as the objective layout, but with no option list and no logging. The
        // collapsible section is labelled "View Correct Answer", so the explanation text is where
        // the answer is shown.
        String htmlString = "<!doctype html>\n" +
                "<html>\n" +
                "   <head>\n" +
                "      <meta charset=utf-8>\n" +
                "      <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "      <title>Untitled Document</title>\n" +
                "<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300;400&amp;display=swap\" rel=\"stylesheet\">\n" +
                "       <link rel=\"stylesheet\" href=\"https://stackpath.bootstrapcdn.com/font-awesome/4.7.0/css/font-awesome.min.css\">\n" +
                "       <script src=\"https://ajax.googleapis.com/ajax/libs/jquery/3.5.1/jquery.min.js\"></script>" +
                " <style>\n" +
                "         .ppHead{cursor: pointer;padding:15px 0;font-size:16px;font-weight:500;font-family: 'Roboto', sans-serif; color:#333333; display: flex;vertical-align:top;}\n" +
                "         .qnumber{ margin-right: 8px; font-weight: 600;}\n" +
                "         .ppHead p{margin:0; display:inline;font-family: 'Roboto', sans-serif;font-size:16px;font-weight:500;color:#333333;vertical-align:top;}  \n"+
                "         .ppHead img,.explaination img,.mcqOption img{ width: inherit !important; max-width:100%; height: inherit !important}\n" +
                "         .serveranswer {float: left;width: 80%;}\n" +
                "         .serveranswer span {font-size: 15px!important}\n" +
                "         p.sansserif {font-size: 10pt !important;font-family: verdana !important;}\n" +
                "         .mcqOption {background-color: rgba(255, 255, 255, 0.58);padding: 14px 10px 14px 45px;position: relative;font-size: 14px;font-family: 'Roboto', sans-serif;color: #222;border-radius: 6px;margin-bottom: 10px;border: 1px solid #BDC4CC;}     \n" +
                "         .mcqOption .indexn {width: 45px;text-align: center;font-weight: bold;position: absolute;left: 0;top: 15px;}\n" +
                "         .selectOption {  box-shadow: 0 0 2px 2px #4CAF50; }\n" +
                "         .explaination{padding: 0px; border:1px solid #EFEFEF; width:100%; box-sizing: border-box;font-family: 'Roboto', sans-serif; border-radius: 6px;margin-top: 20px;}\n" +
                "         .explainationContent{border: 1px solid #68c721; padding: 15px; width:100%; box-sizing: border-box;}\n" +
                "         .explaination h3{margin:0 0 10px 0;}\n" +
                "         .explaination p{margin-top: 0; color: #6c6d71; font-size: 15px; line-height: 20px;}    \n" +
                "         .pull-left{float: left;}.text-right{text-align:right;}\n" +
                "         .pull-right{float: right;}.clearfix{clear: both;}\n" +
                "         .afteroption{ margin-top:20px; margin-bottom:30px;color:#707070; font-family: 'Roboto', sans-serif;font-size: 14px;}\n" +
                "         .autotik{position: relative; padding-left:26px;}\n" +
                "         .autotik:before{background:#3EE54A; content:''; width:18px; height: 18px; display: inline-block;border-radius: 80%; position: absolute;left:0px; top:0;}\n" +
                "         .autotik:after{content: '';display: block;width:5px;height: 6px;border: solid #fff;border-width: 0 2px 3px 0;transform: rotate(45deg);position: absolute;top:3px;left:6px;}\n" +
                "         .explainationhead{color: #707070;font-size: 14px;font-weight:600;margin-bottom: 5px;cursor: pointer;padding: 15px;}\n" +
                "          .explainationhead .fa{font-size: 25px;margin-top: -5px;}\n" +
                "         .explainationbody{color:#707070;font-size: 14px; display: none;padding:0px 15px 15px 15px;}\n" +
                ".right-option {background: #3EE54A;border: 1px solid #3EE54A;color: #fff;}\n" +
                ".right-option .indexn {color: #fff;}.mb20{margin-bottom:20px} \n" +
                ".fa-angle-up:before{content: \"\\f106\" !important;}\n" +
                "  </style>" +
                "</script>\n" +
                "    <script>function showExplaination(){\n" +
                "            $(\".explainationbody\").slideToggle();\n" +
                "            $(\".fa\").toggleClass('fa-angle-up');\n" +
                "        };</script>" +
                "      <script type=\"text/x-mathjax-config\">MathJax.Hub.Config({\n" +
                "         messageStyle: 'none',\n" +
                "         \"fast-preview\": {\n" +
                "           Chunks: {EqnChunk: 10000, EqnChunkFactor: 1, EqnChunkDelay: 0},\n" +
                "           color: \"inherit!important\",\n" +
                "           updateTime: 30, updateDelay: 6,\n" +
                "           disabled: false\n" +
                "         },\n" +
                "         \"HTML-CSS\": {\n" +
                "           linebreaks: { automatic: true, width: \"container\" }\n" +
                "         },\n" +
                "         tex2jax: {\n" +
                "           inlineMath: [ ['$','$'] ],\n" +
                "           displayMath: [ ['$$','$$'] ],\n" +
                "           processEscapes: true\n" +
                "         },\n" +
                "         TeX: {\n" +
                "           extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n" +
                "         }\n" +
                "         });\n" +
                "         \n" +
                "         \n" +
                "      </script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>\n" +
                "   </head>\n" +
                "   <body>\n" +
                "      <div class=\"ppHead\">\n" +
                "         <div class=\"qnumber\">"+qNo+".</div>\n" +
                "         "+question+"\n" +
                "      </div>\n" +
                "         <div class=\"text-right mb20\">MM : <strong>"+marks+"</strong></div>\n" +
                "      <div class=\"clearfix\"></div>\n" +
                "      <!--Explain-->\n" +
                "      <div class=\"explaination \" id=\"descId1\">\n" +
                "        <div class=\"explainationhead\" onclick=\"showExplaination()\">View Correct Answer <i class=\"fa fa-angle-down fa-pull-right\" aria-hidden=\"true\"></i>\n" +
                "</div>         <div class=\"explainationbody\">"+explanation+"</div>\n" +
                "      </div>\n" +
                "   </body>\n" +
                "</html>";
        // showExplaination toggles every .explainationbody and every .fa on the page. That works
        // only because each page holds one explanation section and one icon.
        return htmlString;

    }


}
