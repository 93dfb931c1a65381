package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Util;

/**
 * Holds the MathJax configuration and HTML/CSS templates, and helpers that wrap
 * question and option text in full HTML pages sized for tablet or phone.
 */
public class ConvertHTML {
    private static final String TAG = "ConvertHtml";
    /**
     * Base style for the question page, placed first in the head. It sets 8px for .ques_css and
     * also for table, tr, td and body. The style block that getQuestion appends after it repeats
     * the .ques_css selectors with the device size. Both are !important with the same specificity,
     * so the later one wins for .ques_css and its descendants, while table, tr, td and body keep
     * 8px. The background colour matches the body background set in getQuestion.
     */
    public static String htmlQuesScripts = "<style type=\"text/css\"> .ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, table, tr, td, body, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:8px !important;font-family:verdana !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:5px; color:#000000;background-color:#ECF0F1;.ques_css span{font-size:12px!important; color:red!important} } </style>";
    /**
     * Same rules as htmlQuesScripts but without background-color. indo_htmlQuesScripts is an
     * identical copy, so editing one of the three changes neither of the others.
     */
    public static String htmlQuesScripts1 = "<style type=\"text/css\"> .ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, table, tr, td, body, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:8px !important;font-family:verdana !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:5px; color:#000000;.ques_css span{font-size:12px!important; color:red!important} } </style>";
    public static String indo_htmlQuesScripts = "<style type=\"text/css\"> .ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, table, tr, td, body, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:8px !important;font-family:verdana !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:5px; color:#000000;.ques_css span{font-size:12px!important; color:red!important} } </style>";

    /**
     * Shared by every builder in this class. Each builder assigns both fields from its own device
     * check before concatenating, so a page uses the values from its own call. The values are only
     * meaningful between that assignment and the concatenation in the same call, because another
     * builder call can overwrite them.
     */
    static String size = "";
    /**
     * In the option pages this feeds p.sansserif only, and it is in pt while size is in px. For
     * example, a phone gets 10pt here and 15px for the list font.
     */
    static String radio_text_size = "";
    static String config = "MathJax.Hub.Config({\n    messageStyle: 'none',\n    \"fast-preview\": {\n      Chunks: {EqnChunk: 10000, EqnChunkFactor: 1, EqnChunkDelay: 0},\n      color: \"inherit!important\",\n      updateTime: 30, updateDelay: 6,\n      disabled: false\n    },\n    \"HTML-CSS\": {\n      linebreaks: { automatic: true, width: \"container\" }\n    },\n    tex2jax: {\n      inlineMath: [ ['$','$'] ],\n      displayMath: [ ['$$','$$'] ],\n      processEscapes: true\n    },\n    TeX: {\n      extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n    }\n});";
    /**
     * Returns a complete XHTML page showing one question. question is inserted verbatim as HTML
     * inside div.ques_css, so it may carry markup and math delimiters. Any text that should appear
     * literally must already be escaped by the caller. A null question is concatenated as the text
     * "null". context is used only for the tablet check.
     */
    public static String getQuestion(String question, Context context) {

        String htmlQues = "";
        // The tablet check is the only thing that varies the layout. Everything else in the page
        // is fixed.
        boolean isTablet = Device_info.isTablet(context);

        // Tablet gets 18px and 16pt, a phone gets 15px and 10pt. In this page only size is used,
        // as the font size of the .ques_css text.
        if (isTablet) {
            size = "18px";
            radio_text_size = "16pt";
        } else {
            size = "15px";
            radio_text_size = "10pt";
        }

        // The head order matters. htmlQuesScripts comes first, so the following block with the
        // device size can override its 8px for .ques_css. Moving the base style after it would
        // shrink the question text to 8px. prepareLinks runs from body onload, after the img
        // elements exist. It removes every "/%22" (a slash followed by an encoded double quote)
        // from each image src. For example, "a/b/%22c.png" becomes "a/bc.png".
        // Util.getMathMlData() is appended last in the head.
        htmlQues ="<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'><html xmlns='http://www.w3.org/1999/xhtml'><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' /><title>Extra Marks</title> "+htmlQuesScripts+"<style>p{ clear:both;}.ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:"+size+" !important;color:#000!important;font-weight:bold;font-family:Gotham, 'Helvetica Neue', Helvetica, Arial, sans-serif !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:0; }</style><script type='text/javascript' language='Javascript'>function prepareLinks() {var imgs = document.getElementsByTagName('img');console.log('imgs.length :: '+imgs.length); for(var i = 0; i < imgs.length; i++) {var currentimg = imgs[i];var img_src = currentimg.src;img_src=img_src.replace(/\\/\\%22/g, '');currentimg.src=img_src;img_src = currentimg.src; currentimg.onclick = function(){currentimg.src=img_src; console.log('imgs. img_src :: '+img_src);};}}</script>"+ Util.getMathMlData()+"</head><body onload='prepareLinks();' text='white' style='background-color:#ECF0F1;'><table text='white' width='100%' border='0' cellspacing='0' cellpadding='0'><tr><td width='70%'   align='left' valign='top'><div style='color:#000000' class='ques_css'>"+
                 question+"</div></td></tr></table></body></html>";
        // Prints the whole page on every call. On Android, System.out goes to logcat, so every
        // question's full markup is logged.
        System.out.println(htmlQues);
        return htmlQues;
    }

    /**
     * Builds the four-option answer page with option A pre-checked. getQuestonOption2, 3 and 4
     * differ from this one only in which radio carries checked='true'. This one also adds the
     * .mcqOption rules, which the other three lack, so the four copies must be edited together.
     * Each option text is inserted verbatim as HTML, and a null option becomes the text "null".
     * The radios share the name "radio-group", so at most one is checked. Their values are the
     * strings "0" to "3" for A to D. Each label's for= points at its radio id, so tapping the
     * option text also checks the radio and fires its onclick. getVal passes the checked value to
     * AndroidMsg.getvalue. The hosting WebView must therefore expose an object under the name
     * AndroidMsg, or the call throws in the page. The pre-checked option is never reported on
     * load; a value reaches the host only after a tap.
     */
    public static String getQuestonOption1(String question1, String question2, String question3, String question4, Context context){

        // Assigned once below; the empty initial value is never returned.
        String questionOption = "";
        boolean isTablet = Device_info.isTablet(context);

        // size sets the .option-list li font and radio_text_size sets p.sansserif. Tablet gives
        // 18px and 16pt, a phone gives 15px and 10pt. The option-cell spans are pinned at 15px
        // regardless of device.
        if (isTablet) {
            size = "18px";
            radio_text_size = "16pt";
        } else {
            size = "15px";
            radio_text_size = "10pt";
        }

        // Option A is pre-selected
        questionOption ="<!doctype html>"+
                "<html>"+
                "<head>"+
                "<meta charset=utf-8>"+
                "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">"+
                "<title>Untitled Document</title>"+
                "<script>function getVal() {" +
                "   var radios = document.getElementsByName(\"radio-group\");" +
                " var found = 1;" +
                " for (var i = 0; i < radios.length; i++) {" +
                " if (radios[i].checked) {" +
                "  AndroidMsg.getvalue(radios[i].value);" +
                "   found = 0; " +
                " break;" +
                " }" +
                " }" +
                " }" +
                " </script>"+
                "<style>"+
                ".option-list {"+
                "\tmargin: 0px;"+
                "\tpadding: 0px;"+
                "\tlist-style: none;"+
                "}"+
                ".option-list li {"+
                "\tmargin-bottom: 10px;"+
                "\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;"+
                "\tfont-size: "+size+";"+
                "}"+
                ".checkbox-custom, .radio-custom {"+
                "\topacity: 0;"+
                "\tposition: absolute;"+
                "}"+
                ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {"+
                "\tdisplay: inline-block;"+
                "\tvertical-align: middle;"+
                "\tmargin: 5px;"+
                "\tcursor: pointer;"+
                "}"+
                ".checkbox-custom-label, .radio-custom-label {"+
                "\tposition: relative;"+
                "}"+
                ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {"+
                "\tcontent: '';"+
                "\tbackground: #fff;"+
                "\tborder: 2px solid #0b70b4;"+
                "\tdisplay: inline-block;"+
                "\tvertical-align: middle;"+
                "\twidth: 12px;"+
                "\theight: 12px;"+
                "\tpadding: 2px;"+
                "\tmargin-right: 10px;"+
                "\ttext-align: center;"+
                "}"+
                ".checkbox-custom:checked + .checkbox-custom-label:before {"+
                "\tbackground: #0b70b4;"+
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;"+
                "}"+
                ".radio-custom + .radio-custom-label:before {"+
                "\tborder-radius: 50%;"+
                "}"+
                ".radio-custom:checked + .radio-custom-label:before {"+
                "\tbackground: #0b70b4;"+
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;"+
                "}"+
                ".radiosansserif{float: left; width:17%;font-size: 15px !important;}"+
                ".serveranswer{float: left; width:80%;}"+
                ".serveranswer span{font-size:15px!important}"+
                " p.sansserif { font-size:"+radio_text_size+" !important;font-family:verdana !important;}"+
                "@media(max-width:768px){.radiosansserif{width:11%}}"+
                ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}"+
                ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}"+
                ".mcqOption{"+
                "background-color: #fff;"+
                "box-shadow: 0 0 4px 3px #ececec;"+
                "padding: 8px 10px 10px 40px;"+
                "position: relative;"+
                "font-size: 14px;"+
                "font-family: Arial, Helvetica, sans-serif;"+
                "color: #222;"+
                "border-radius: 4px;"+
                "margin-bottom: 10px;"+
                "}"+
                ".mcqOption .indexn{"+
                "width: 38px;"+
                "text-align: center;"+
                "font-weight: bold;"+
                "position: absolute;"+
                "left: 0;"+
                "top: 9px;"+
                "}"+
                "</style>"+
                Util.getMathMlData()+
                "</head>"+
                "<body>"+

                "<table>"+
                "  <tr>"+
                " <td>"+
                " <strong> A</strong>"+
                " </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"" +
                " checked=\'true\'" +
                " onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">"+
                question1+
                "</td></tr>"+
                " <tr><td>"+
                "   <strong> B</strong></td>"+
                " <td>"+
                " <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\" onclick=\"getVal()\"></td>"+
                " <td>"+
                " <label for=\"radio-2\" class=\"radio-custom-label\">"+
                question2+
                "</td>"+
                " </tr><tr>"+
                " <td>"+

                "  <strong> C</strong></td><td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"" +
                "  onclick=\"getVal()\"> </td><td><label for=\"radio-3\" class=\"radio-custom-label\">"+
                question3+
                " </td></tr>"+
                "<tr><td> <strong> D</strong></td><td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-4\" class=\"radio-custom-label\">"+
                question4+" </td></tr>"+
                "</table>"+

                "</body>"+
                "</html>";
        return questionOption;
    }

    /**
     * Same page as getQuestonOption1, but option B (value "1") is pre-checked. The host still
     * receives no value until the user taps an option.
     */
    public static String getQuestonOption2(String question1, String question2, String question3, String question4, Context context) {

        String questionOption = "";
        boolean isTablet = Device_info.isTablet(context);

        // Same device sizes as the other builders: tablet gives 18px and 16pt, a phone gives 15px
        // and 10pt. They overwrite the shared static fields.
        if (isTablet) {
            size = "18px";
            radio_text_size = "16pt";
        } else {
            size = "15px";
            radio_text_size = "10pt";
        }

        // Option B is pre-selected
        questionOption ="<!doctype html>"+
                "<html>"+
                "<head>"+
                "<meta charset=utf-8>"+
                "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">"+
                "<title>Untitled Document</title>"+
                "<script>function getVal() {" +
                "   var radios = document.getElementsByName(\"radio-group\");" +
                " var found = 1;" +
                " for (var i = 0; i < radios.length; i++) {" +
                " if (radios[i].checked) {" +
                "  AndroidMsg.getvalue(radios[i].value);" +
                "   found = 0; " +
                " break;" +
                " }" +
                " }" +
                " }" +
                " </script>"+
                "<style>"+
                ".option-list {"+
                "\tmargin: 0px;"+
                "\tpadding: 0px;"+
                "\tlist-style: none;"+
                "}"+
                ".option-list li {"+
                "\tmargin-bottom: 10px;"+
                "\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;"+
                "\tfont-size: "+size+";"+
                "}"+
                ".checkbox-custom, .radio-custom {"+
                "\topacity: 0;"+
                "\tposition: absolute;"+
                "}"+
                ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {"+
                "\tdisplay: inline-block;"+
                "\tvertical-align: middle;"+
                "\tmargin: 5px;"+
                "\tcursor: pointer;"+
                "}"+
                ".checkbox-custom-label, .radio-custom-label {"+
                "\tposition: relative;"+
                "}"+
                ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {"+
                "\tcontent: '';"+
                "\tbackground: #fff;"+
                "\tborder: 2px solid #0b70b4;"+
                "\tdisplay: inline-block;"+
                "\tvertical-align: middle;"+
                "\twidth: 12px;"+
                "\theight: 12px;"+
                "\tpadding: 2px;"+
                "\tmargin-right: 10px;"+
                "\ttext-align: center;"+
                "}"+
                ".checkbox-custom:checked + .checkbox-custom-label:before {"+
                "\tbackground: #0b70b4;"+
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;"+
                "}"+
                ".radio-custom + .radio-custom-label:before {"+
                "\tborder-radius: 50%;"+
                "}"+
                ".radio-custom:checked + .radio-custom-label:before {"+
                "\tbackground: #0b70b4;"+
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;"+
                "}"+
                ".radiosansserif{float: left; width:17%;font-size: 15px !important;}"+
                ".serveranswer{float: left; width:80%;}"+
                ".serveranswer span{font-size:15px!important}"+
                " p.sansserif { font-size:"+radio_text_size+" !important;font-family:verdana !important;}"+
                "@media(max-width:768px){.radiosansserif{width:11%}}"+
                ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}"+
                ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}"+
                "</style>"+
                Util.getMathMlData()+
                "</head>"+
                "<body>"+

                "<table>"+
                "  <tr>"+
                " <td>"+
                " <strong> A</strong>"+
                " </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">"+
                question1+
                "</td></tr>"+
                " <tr><td>"+
                "   <strong> B</strong></td>"+
                " <td>"+
                " <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\" checked=\'true\' onclick=\"getVal()\"></td>"+
                " <td>"+
                " <label for=\"radio-2\" class=\"radio-custom-label\">"+
                question2+
                "</td>"+
                " </tr><tr>"+
                " <td>"+

                "  <strong> C</strong></td><td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"  onclick=\"getVal()\"> </td><td><label for=\"radio-3\" class=\"radio-custom-label\">"+
                question3+
                " </td></tr>"+
                "<tr><td> <strong> D</strong></td><td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-4\" class=\"radio-custom-label\">"+
                question4+" </td></tr>"+
                "</table>"+

                "</body>"+
                "</html>";
        return questionOption;
    }
    /**
     * Same page as getQuestonOption1, but option C (value "2") is pre-checked. This copy has no
     * .mcqOption rules.
     */
    public static String getQuestonOption3(String question1, String question2, String question3, String question4, Context context) {

        String questionOption = "";
        boolean isTablet = Device_info.isTablet(context);

        // Same device sizes as the other builders. These assignments must come before the
        // concatenation below, which reads the static fields.
        if (isTablet) {
            size = "18px";
            radio_text_size = "16pt";
        } else {
            size = "15px";
            radio_text_size = "10pt";
        }

        // Option C is pre-selected
        questionOption ="<!doctype html>"+
                "<html>"+
                "<head>"+
                "<meta charset=utf-8>"+
                "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">"+
                "<title>Untitled Document</title>"+
                "<script>function getVal() {" +
                "   var radios = document.getElementsByName(\"radio-group\");" +
                " var found = 1;" +
                " for (var i = 0; i < radios.length; i++) {" +
                " if (radios[i].checked) {" +
                "  AndroidMsg.getvalue(radios[i].value);" +
                "   found = 0; " +
                " break;" +
                " }" +
                " }" +
                " }" +
                " </script>"+
                "<style>"+
                ".option-list {"+
                "\tmargin: 0px;"+
                "\tpadding: 0px;"+
                "\tlist-style: none;"+
                "}"+
                ".option-list li {"+
                "\tmargin-bottom: 10px;"+
                "\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;"+
                "\tfont-size: "+size+";"+
                "}"+
                ".checkbox-custom, .radio-custom {"+
                "\topacity: 0;"+
                "\tposition: absolute;"+
                "}"+
                ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {"+
                "\tdisplay: inline-block;"+
                "\tvertical-align: middle;"+
                "\tmargin: 5px;"+
                "\tcursor: pointer;"+
                "}"+
                ".checkbox-custom-label, .radio-custom-label {"+
                "\tposition: relative;"+
                "}"+
                ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {"+
                "\tcontent: '';"+
                "\tbackground: #fff;"+
                "\tborder: 2px solid #0b70b4;"+
                "\tdisplay: inline-block;"+
                "\tvertical-align: middle;"+
                "\twidth: 12px;"+
                "\theight: 12px;"+
                "\tpadding: 2px;"+
                "\tmargin-right: 10px;"+
                "\ttext-align: center;"+
                "}"+
                ".checkbox-custom:checked + .checkbox-custom-label:before {"+
                "\tbackground: #0b70b4;"+
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;"+
                "}"+
                ".radio-custom + .radio-custom-label:before {"+
                "\tborder-radius: 50%;"+
                "}"+
                ".radio-custom:checked + .radio-custom-label:before {"+
                "\tbackground: #0b70b4;"+
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;"+
                "}"+
                ".radiosansserif{float: left; width:17%;font-size: 15px !important;}"+
                ".serveranswer{float: left; width:80%;}"+
                ".serveranswer span{font-size:15px!important}"+
                " p.sansserif { font-size:"+radio_text_size+" !important;font-family:verdana !important;}"+
                "@media(max-width:768px){.radiosansserif{width:11%}}"+
                ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}"+
                ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}"+
                "</style>"+
                Util.getMathMlData()+
                "</head>"+
                "<body>"+

                "<table>"+
                "  <tr>"+
                " <td>"+
                " <strong> A</strong>"+
                " </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">"+
                question1+
                "</td></tr>"+
                " <tr><td>"+
                "   <strong> B</strong></td>"+
                " <td>"+
                " <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td>"+
                " <td>"+
                " <label for=\"radio-2\" class=\"radio-custom-label\">"+
                question2+
                "</td>"+
                " </tr><tr>"+
                " <td>"+

                "  <strong> C</strong></td><td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\" checked=\'true\' onclick=\"getVal()\"> </td><td><label for=\"radio-3\" class=\"radio-custom-label\">"+
                question3+
                " </td></tr>"+
                "<tr><td> <strong> D</strong></td><td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-4\" class=\"radio-custom-label\">"+
                question4+" </td></tr>"+
                "</table>"+

                "</body>"+
                "</html>";

        return questionOption;
    }

    /**
     * Same page as getQuestonOption1, but option D (value "3") is pre-checked. As in the other
     * copies, getVal reports the checked radio's value string only when the user taps an option.
     */
    public static String getQuestonOption4(String question1, String question2, String question3, String question4, Context context) {

        String questionOption = "";
        boolean isTablet = Device_info.isTablet(context);

        // Same device sizes as the other builders, written into the shared static fields just
        // before this page reads them.
        if (isTablet) {
            size = "18px";
            radio_text_size = "16pt";
        } else {
            size = "15px";
            radio_text_size = "10pt";
        }

        // Option D is pre-selected
        questionOption ="<!doctype html>"+
                "<html>"+
                "<head>"+
                "<meta charset=utf-8>"+
                "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">"+
                "<title>Untitled Document</title>"+
                "<script>function getVal() {" +
                "   var radios = document.getElementsByName(\"radio-group\");" +
                " var found = 1;" +
                " for (var i = 0; i < radios.length; i++) {" +
                " if (radios[i].checked) {" +
                "  AndroidMsg.getvalue(radios[i].value);" +
                "   found = 0; " +
                " break;" +
                " }" +
                " }" +
                " }" +
                " </script>"+
                "<style>"+
                ".option-list {"+
                "\tmargin: 0px;"+
                "\tpadding: 0px;"+
                "\tlist-style: none;"+
                "}"+
                ".option-list li {"+
                "\tmargin-bottom: 10px;"+
                "\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;"+
                "\tfont-size:"+size+";"+
                "}"+
                ".checkbox-custom, .radio-custom {"+
                "\topacity: 0;"+
                "\tposition: absolute;"+
                "}"+
                ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {"+
                "\tdisplay: inline-block;"+
                "\tvertical-align: middle;"+
                "\tmargin: 5px;"+
                "\tcursor: pointer;"+
                "}"+
                ".checkbox-custom-label, .radio-custom-label {"+
                "\tposition: relative;"+
                "}"+
                ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {"+
                "\tcontent: '';"+
                "\tbackground: #fff;"+
                "\tborder: 2px solid #0b70b4;"+
                "\tdisplay: inline-block;"+
                "\tvertical-align: middle;"+
                "\twidth: 12px;"+
                "\theight: 12px;"+
                "\tpadding: 2px;"+
                "\tmargin-right: 10px;"+
                "\ttext-align: center;"+
                "}"+
                ".checkbox-custom:checked + .checkbox-custom-label:before {"+
                "\tbackground: #0b70b4;"+
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;"+
                "}"+
                ".radio-custom + .radio-custom-label:before {"+
                "\tborder-radius: 50%;"+
                "}"+
                ".radio-custom:checked + .radio-custom-label:before {"+
                "\tbackground: #0b70b4;"+
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;"+
                "}"+
                ".radiosansserif{float: left; width:17%;font-size: 15px !important;}"+
                ".serveranswer{float: left; width:80%;}"+
                ".serveranswer span{font-size:15px!important}"+
                " p.sansserif { font-size:"+radio_text_size+" !important;font-family:verdana !important;}"+
                "@media(max-width:768px){.radiosansserif{width:11%}}"+
                ".checkbox-custom-label p,.radio-custom-label p{margin:0!important}"+
                ".checkbox-custom-label p span,.radio-custom-label p span{font-size: 15px!important;font-family: initial !important;}"+
                "</style>"+
                Util.getMathMlData()+
                "</head>"+
                "<body>"+

                "<table>"+
                "  <tr>"+
                " <td>"+
                " <strong> A</strong>"+
                " </td><td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td><td><label for=\"radio-1\" class=\"radio-custom-label\">"+
                question1+
                "</td></tr>"+
                " <tr><td>"+
                "   <strong> B</strong></td>"+
                " <td>"+
                " <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td>"+
                " <td>"+
                " <label for=\"radio-2\" class=\"radio-custom-label\">"+
                question2+
                "</td>"+
                " </tr><tr>"+
                " <td>"+

                "  <strong> C</strong></td><td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"  onclick=\"getVal()\"> </td><td><label for=\"radio-3\" class=\"radio-custom-label\">"+
                question3+
                " </td></tr>"+
                "<tr><td> <strong> D</strong></td><td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\"checked=\'true\'  onclick=\"getVal()\"></td><td><label for=\"radio-4\" class=\"radio-custom-label\">"+
                question4+" </td></tr>"+
                "</table>"+

                "</body>"+
                "</html>";

        return questionOption;
    }
}
