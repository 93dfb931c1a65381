/*
 * Builds complete HTML pages, returned as Java strings, that show quiz questions, multiple-choice
 * options and answer result cards inside an Android WebView. Each public static builder pastes its
 * question, option and explanation markup unescaped into a fixed template of CSS and script, then
 * returns the page, often after printing or logging it. Interactive pages report taps through a
 * JavaScript object named AndroidMsg, which the hosting WebView must expose. The static fields
 * size and radio_text_size are shared state: every builder that takes a Context rewrites them from
 * Device_info.isTablet before building, so they hold the sizes chosen by the latest call.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Util;
import android.util.Log;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.report.bean.AttemptedImage;
import java.util.ArrayList;

/**
 * Holds the MathJax configuration and HTML/CSS templates, and helpers that wrap
 * question and option text in full HTML pages sized for tablet or phone.
 */
public class ConvertHTML {
    private static final String TAG = "ConvertHtml";
    /**
     * Style block that getQuestion places first in its head. It forces 8px Verdana, black text and
     * a #ECF0F1 background onto the question container, its descendants and bare table, tr, td and
     * body elements. getQuestion then adds a second style block whose rules use the same .ques_css
     * selectors and also carry !important; being later, those rules win, so question text takes
     * the device size instead of 8px. Table, tr, td and body are named only here, so they keep
     * these settings, including the grey background.
     */
    public static String htmlQuesScripts = "<style type=\"text/css\"> .ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, table, tr, td, body, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:8px !important;font-family:verdana !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:5px; color:#000000;background-color:#ECF0F1;.ques_css span{font-size:12px!important; color:red!important} } </style>";
    /**
     * Same rules as htmlQuesScripts except that the #ECF0F1 background is left out.
     * getReviewQuestion embeds this one, so the question container and body are not painted grey
     * and the transparent body background that page sets can take effect.
     */
    public static String htmlQuesScripts1 = "<style type=\"text/css\"> .ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, table, tr, td, body, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:8px !important;font-family:verdana !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:5px; color:#000000;.ques_css span{font-size:12px!important; color:red!important} } </style>";
    /**
     * Holds exactly the same text as htmlQuesScripts1, so embedding either one gives identical
     * styling; a change to one of them does not carry over to the other.
     */
    public static String indo_htmlQuesScripts = "<style type=\"text/css\"> .ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, table, tr, td, body, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:8px !important;font-family:verdana !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:5px; color:#000000;.ques_css span{font-size:12px!important; color:red!important} } </style>";

    /**
     * Font size for question text and option list items, stored as a complete CSS length. Every
     * Context-taking builder sets it to "18px" when Device_info reports a tablet and "15px"
     * otherwise, before it splices the value in. It is static and never reset, so between calls it
     * holds whatever the last caller chose; a new builder must assign it before reading it or it
     * would inherit another page's device size.
     */
    static String size = "";
    /**
     * CSS point size for the p.sansserif rule: "16pt" on tablets and "10pt" on phones.
     * getQuestonOption1 to getQuestonOption4 splice it into their pages; builders that write their
     * own p.sansserif rule elsewhere put 10pt there directly. The rule affects only option markup
     * that contains a p element with class sansserif. Like size, it is shared static state that
     * keeps the last assigned value.
     */
    static String radio_text_size = "";
    /**
     * MathJax configuration script body, which getQuestonOptionIndo and getQuestonOptionMCQ place
     * in a text/x-mathjax-config script tag ahead of the tag that loads MathJax.js; MathJax reads
     * such blocks when it starts, so the order matters. It hides status messages, treats $...$ as
     * inline and $$...$$ as display TeX, lets \$ stand for a literal dollar sign, wraps long
     * formulas at the container width, and loads the mhchem chemistry extension from the app's
     * bundled assets. Editing it changes formula rendering on every page that embeds it.
     */
    static String config = "MathJax.Hub.Config({\n    messageStyle: 'none',\n    \"fast-preview\": {\n      Chunks: {EqnChunk: 10000, EqnChunkFactor: 1, EqnChunkDelay: 0},\n      color: \"inherit!important\",\n      updateTime: 30, updateDelay: 6,\n      disabled: false\n    },\n    \"HTML-CSS\": {\n      linebreaks: { automatic: true, width: \"container\" }\n    },\n    tex2jax: {\n      inlineMath: [ ['$','$'] ],\n      displayMath: [ ['$$','$$'] ],\n      processEscapes: true\n    },\n    TeX: {\n      extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n    }\n});";
    /**
     * Wraps one question's HTML in a full page: it chooses the device font size, stacks two style
     * blocks, adds an image-source cleanup script and whatever Util.getMathMlData returns, and
     * places the question in a single table cell. The question string is inserted as raw markup,
     * so its tags render as written, and a null argument appears as the text "null" because Java
     * string concatenation prints null that way. The finished page is printed to standard output
     * and returned.
     */
    public static String getQuestion(String question, Context context) {

        // Starts empty and is replaced wholesale by the concatenation that follows; the empty
        // value is never read or returned.
        String htmlQues = "";
        // The device type decides only the question font size; the rest of the markup is the same
        // on phones and tablets.
        boolean isTablet = Device_info.isTablet(context);

        // Both branches write the shared static fields rather than locals, so the values chosen
        // here also stay visible to any later builder that reads them without setting them first.
        if (isTablet) {
            // Tablet size, spliced into the second style block as font-size:18px !important, which
            // overrides the 8px default from htmlQuesScripts because it comes later in the head.
            size = "18px";
            radio_text_size = "16pt";
        } else {
            // Phone size, giving 15px question text through the same override.
            size = "15px";
            radio_text_size = "10pt";
        }

        // Order inside the head matters: htmlQuesScripts first, then the size-bearing style so its
        // equal-specificity !important rules win, then prepareLinks, then the Util.getMathMlData
        // output. On load, prepareLinks walks every img, deletes each "/%22" run from its src with
        // the regex /\/\%22/g, and writes the src back. Example: an src ending "pic.png/%22"
        // becomes one ending "pic.png". The question sits in div.ques_css inside a 70% wide,
        // top-aligned cell on a #ECF0F1 body.
        htmlQues ="<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'><html xmlns='http://www.w3.org/1999/xhtml'><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' /><title>Extra Marks</title> "+htmlQuesScripts+"<style>p{ clear:both;}.ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:"+size+" !important;color:#000!important;font-weight:bold;font-family:Gotham, 'Helvetica Neue', Helvetica, Arial, sans-serif !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:0; }</style><script type='text/javascript' language='Javascript'>function prepareLinks() {var imgs = document.getElementsByTagName('img');console.log('imgs.length :: '+imgs.length); for(var i = 0; i < imgs.length; i++) {var currentimg = imgs[i];var img_src = currentimg.src;img_src=img_src.replace(/\\/\\%22/g, '');currentimg.src=img_src;img_src = currentimg.src; currentimg.onclick = function(){currentimg.src=img_src; console.log('imgs. img_src :: '+img_src);};}}</script>"+ Util.getMathMlData()+"</head><body onload='prepareLinks();' text='white' style='background-color:#ECF0F1;'><table text='white' width='100%' border='0' cellspacing='0' cellpadding='0'><tr><td width='70%'   align='left' valign='top'><div style='color:#000000' class='ques_css'>"+
                 question+"</div></td></tr></table></body></html>";
        // Writes the whole page to standard output on every call; on Android System.out goes to
        // logcat, so long questions produce long log entries.
        System.out.println(htmlQues);
        // Returns the page; nothing is cached, so every call rebuilds the full string from the
        // template.
        return htmlQues;
    }

    /**
     * Builds a four-option radio page with option A pre-checked; getQuestonOption2, 3 and 4 differ
     * mainly in which input carries checked='true' (B, C or D), and this variant alone also
     * carries .mcqOption rules. Each row shows a bold letter, a radio input named radio-group with
     * value 0 to 3, and a label bound by for=radio-N around the caller's option markup.
     * Pre-checking is visual only: getVal runs on click, so the app learns nothing until the user
     * taps an input or its label.
     */
    public static String getQuestonOption1(String question1, String question2, String question3, String question4, Context context){

        // Placeholder; the template assignment that follows replaces it before anything reads it.
        String questionOption = "";
        // Queried on every call rather than cached, so the sizes follow whichever device the
        // passed Context belongs to.
        boolean isTablet = Device_info.isTablet(context);

        // The page reads size in the .option-list li rule and radio_text_size in the p.sansserif
        // rule, so both must be assigned before the concatenation runs.
        if (isTablet) {
            // Tablet option text size; label text wrapped in p and span inside the caller's markup
            // is still held at 15px by the .radio-custom-label p span rule, which carries
            // !important.
            size = "18px";
            radio_text_size = "16pt";
        } else {
            // Phone values: 15px for list items and 10pt for any p.sansserif inside the option
            // markup.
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
        // Returns without printing, unlike several sibling builders, so the caller holds the only
        // copy of the page.
        return questionOption;
    }

    /**
     * Same page as getQuestonOption1 except that radio input B (value 1) carries checked='true'
     * and the .mcqOption rules are absent. Callers choose among the four variants by the index of
     * the answer to show as already chosen: A is index 0, B index 1, C index 2, D index 3. A tap
     * still reports through getVal, which passes the checked input's value string, "0" to "3", to
     * AndroidMsg.getvalue.
     */
    public static String getQuestonOption2(String question1, String question2, String question3, String question4, Context context) {

        // Placeholder overwritten by the template below; the empty string never reaches the
        // caller.
        String questionOption = "";
        // The device check runs before the template is built, so the shared size fields hold this
        // device's values at the moment they are concatenated in.
        boolean isTablet = Device_info.isTablet(context);

        // Tablet branch; the values land in the shared static fields, not in locals of this
        // method.
        if (isTablet) {
            // 18px applies to the .option-list li rule; option text inside labels that is wrapped
            // in p and span keeps 15px from the .radio-custom-label p span rule.
            size = "18px";
            radio_text_size = "16pt";
        } else {
            // Phone branch: 15px list text and 10pt p.sansserif text.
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
        // Returns the page with B shown as selected; the host is told of a choice only after the
        // user taps.
        return questionOption;
    }
    /**
     * Variant with radio input C (value 2) pre-checked. All four inputs share the name
     * radio-group, so the browser unchecks C as soon as another input is tapped, and getVal then
     * reports that input's value; each tap sends at most one value to AndroidMsg.
     */
    public static String getQuestonOption3(String question1, String question2, String question3, String question4, Context context) {

        // Placeholder replaced before use.
        String questionOption = "";
        // Checked on each call so that a page built for a phone and one built for a tablet get
        // different sizes even within one run.
        boolean isTablet = Device_info.isTablet(context);

        // Tablet branch; sizes are written to the shared fields the template reads.
        if (isTablet) {
            size = "18px";
            radio_text_size = "16pt";
        } else {
            // Phone values, 15px list text and 10pt for p.sansserif.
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

        // Returns the page with C shown as selected.
        return questionOption;
    }

    /**
     * Variant with radio input D (value 3) pre-checked. Apart from which input carries the checked
     * attribute, its markup and script match the other three variants, so a change to the shared
     * template has to be copied into all four methods to keep the pages consistent.
     */
    public static String getQuestonOption4(String question1, String question2, String question3, String question4, Context context) {

        // Placeholder replaced before use.
        String questionOption = "";
        // Device check decides the sizes spliced into the style block.
        boolean isTablet = Device_info.isTablet(context);

        // Tablet branch writing the shared static fields.
        if (isTablet) {
            size = "18px";
            radio_text_size = "16pt";
        } else {
            // Phone size for list text.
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

        // Returns the page with D shown as selected; nothing is printed.
        return questionOption;
    }

    /*
     * Builds HTML markup for multiple-choice question options, sizing the text by
     * device type and returning the finished markup as a string.
     */
    public static String getQuestonOptionUncheck(String ans1, String ans2, String ans3, String ans4, Context mcontext){
        // Writes the shared fields before the template is built. The page opens with no input
        // checked, so the user's first tap is also the first value reported; unlike
        // getQuestonOptionDefault, nothing is printed.
        if (Device_info.isTablet(mcontext)) {
            size = "18px";
            // Tablet size, used by the .option-list li rule; the p.sansserif rule in this template
            // is fixed at 10pt.
            radio_text_size = "16pt";
        }else{
            size = "15px";
            // Assigned for consistency with the other builders; the p.sansserif rule here does not
            // read it.
            radio_text_size = "10pt";
        }
        // The script reports a choice by calling AndroidMsg.getvalue with the checked radio's
        // value. The WebView showing this page must therefore expose an object named AndroidMsg
        // with a getvalue method. Without it, tapping an option raises a script error and nothing
        // reaches the app. Every input shares the name radio-group, so at most one can be checked,
        // and the loop stops at the first checked one it finds.
        // Nothing is cached. Each call rebuilds the page from scratch and checks the device type
        // again.
        return "<!doctype html>" +
                "<html>" +
                "<head>" +
                "<meta charset=utf-8>" +
                "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">" +
                "<title>Untitled Document</title>" +
                "<script>" +
                "function getVal() { " +
                "  var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) { " +
                " AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } }" +
                " } " +
                "</script>" +
                "<style>" +
                ".option-list {" +
                "\tmargin: 0px;" +
                "\tpadding: 0px;" +
                "\tlist-style: none;" +
                "}" +
                ".option-list li {" +
                "\tmargin-bottom: 10px;" +
                "\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;" +
                "\tfont-size: "+size+";" +
                "}" +
                ".checkbox-custom, .radio-custom {" +
                "\topacity: 0;" +
                "\tposition: absolute;" +
                "}" +
                ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {" +
                "\tdisplay: inline-block;" +
                "\tvertical-align: middle;" +
                "\tmargin: 5px;" +
                "\tcursor: pointer;" +
                "}" +
                ".checkbox-custom-label, .radio-custom-label {" +
                "\tposition: relative;" +
                "}" +
                ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {" +
                "\tcontent: '';" +
                "\tbackground: #fff;" +
                "\tborder: 2px solid #0b70b4;" +
                "\tdisplay: inline-block;" +
                "\tvertical-align: middle;" +
                "\twidth: 12px;" +
                "\theight: 12px;" +
                "\tpadding: 2px;" +
                "\tmargin-right: 10px;" +
                "\ttext-align: center;" +
                "}" +
                ".checkbox-custom:checked + .checkbox-custom-label:before {" +
                "\tbackground: #0b70b4;" +
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;" +
                "}" +
                ".radio-custom + .radio-custom-label:before {" +
                "\tborder-radius: 50%;" +
                "}" +
                ".radio-custom:checked + .radio-custom-label:before {" +
                "\tbackground: #0b70b4;" +
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;" +
                "}" +
                ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                ".serveranswer{float: left; width:80%;}" +
                ".serveranswer span{font-size:15px!important} " +
                "p.sansserif { font-size:10pt !important;font-family:verdana !important;}" +
                "@media(max-width:768px){" +
                ".radiosansserif{width:11%}" +
                "}" +
                ".checkbox-custom-label p,"+
                ".radio-custom-label p{margin:0!important}"+
                ".checkbox-custom-label p span,"+
                ".radio-custom-label p span{font-size: 15px!important;" +
                "font-family: initial !important;}" +
                "</style>"+

                Util.getMathMlData() +
                "</head>" +
                "<body>" +
                "<table>" +
                "  <tr> " +
                "<td> <strong> A</strong> </td>" +
                "<td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td>" +
                "<td><label for=\"radio-1\" class=\"radio-custom-label\">"+ans1+"</td>" +
                "</tr> " +
                "<tr>" +
                "<td>   <strong> B</strong></td> " +
                "<td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td> "+
                "<td> <label for=\"radio-2\" class=\"radio-custom-label\">"+ans2+"</td> " +
                "</tr>" +
                "<tr> "+
                "<td>  <strong> C</strong></td>"+
                "<td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"  onclick=\"getVal()\"> </td>"+
                "<td><label for=\"radio-3\" class=\"radio-custom-label\">"+ ans3 +" </td>"+
                "</tr>"+
                "<tr>"+
                "<td> <strong> D</strong></td>"+
                "<td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\" onclick=\"getVal()\"></td>" +
                "<td><label for=\"radio-4\" class=\"radio-custom-label\">"+ ans4 +" </td>"+
                "</tr>"+
                "</table>" +
                "</body>" +
                "</html>";
    }
    /**
     * Builds the four-option radio page with no input pre-checked, identical in markup to
     * getQuestonOptionUncheck, and prints it before returning. Tapping an input or its label runs
     * getVal, which finds the checked input in radio-group and passes its value, "0" for A up to
     * "3" for D, to AndroidMsg.getvalue. Option strings are inserted raw inside label elements, so
     * they may carry their own markup, and a null option renders as the word "null".
     */
    public static String getQuestonOptionDefault(String ans1, String ans2, String ans3, String ans4, Context mcontext){
        // Only size reaches this page, through the .option-list li rule; the p.sansserif rule is
        // fixed at 10pt in the template.
        if (Device_info.isTablet(mcontext)) {
            // Tablet list text size.
            size = "18px";
            radio_text_size = "16pt";
        }else{
            // Phone list text size.
            size = "15px";
            radio_text_size = "10pt";
        }

        // The page is held in a local so it can be printed and then returned. Head order:
        // metadata, the getVal script, styles, then Util.getMathMlData output. The body is a
        // four-row table whose rows put the letter, the input and the label in separate cells;
        // input values 0 to 3 follow row order, so reordering rows without renumbering values
        // would change which index the app receives for each letter.
        String html = "<!doctype html>" +
                "<html>" +
                "<head>" +
                "<meta charset=utf-8>" +
                "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">" +
                "<title>Untitled Document</title>" +
                "<script>" +
                "function getVal() { " +
                "  var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) { " +
                " AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } }" +
                " } " +
                "</script>" +
                "<style>" +
                ".option-list {" +
                "\tmargin: 0px;" +
                "\tpadding: 0px;" +
                "\tlist-style: none;" +
                "}" +
                ".option-list li {" +
                "\tmargin-bottom: 10px;" +
                "\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;" +
                "\tfont-size: "+size+";" +
                "}" +
                ".checkbox-custom, .radio-custom {" +
                "\topacity: 0;" +
                "\tposition: absolute;" +
                "}" +
                ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {" +
                "\tdisplay: inline-block;" +
                "\tvertical-align: middle;" +
                "\tmargin: 5px;" +
                "\tcursor: pointer;" +
                "}" +
                ".checkbox-custom-label, .radio-custom-label {" +
                "\tposition: relative;" +
                "}" +
                ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {" +
                "\tcontent: '';" +
                "\tbackground: #fff;" +
                "\tborder: 2px solid #0b70b4;" +
                "\tdisplay: inline-block;" +
                "\tvertical-align: middle;" +
                "\twidth: 12px;" +
                "\theight: 12px;" +
                "\tpadding: 2px;" +
                "\tmargin-right: 10px;" +
                "\ttext-align: center;" +
                "}" +
                ".checkbox-custom:checked + .checkbox-custom-label:before {" +
                "\tbackground: #0b70b4;" +
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;" +
                "}" +
                ".radio-custom + .radio-custom-label:before {" +
                "\tborder-radius: 50%;" +
                "}" +
                ".radio-custom:checked + .radio-custom-label:before {" +
                "\tbackground: #0b70b4;" +
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;" +
                "}" +
                ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                ".serveranswer{float: left; width:80%;}" +
                ".serveranswer span{font-size:15px!important} " +
                "p.sansserif { font-size:10pt !important;font-family:verdana !important;}" +
                "@media(max-width:768px){" +
                ".radiosansserif{width:11%}" +
                "}" +
                ".checkbox-custom-label p,"+
                ".radio-custom-label p{margin:0!important}"+
                ".checkbox-custom-label p span,"+
                ".radio-custom-label p span{font-size: 15px!important;" +
                "font-family: initial !important;}" +
                "</style>"+

                Util.getMathMlData() +

                "</head>" +
                "<body>" +
                "<table>" +
                "  <tr> " +
                "<td> <strong> A</strong> </td>" +
                "<td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td>" +
                "<td><label for=\"radio-1\" class=\"radio-custom-label\">"+ans1+"</td>" +
                "</tr> " +
                "<tr>" +
                "<td>   <strong> B</strong></td> " +
                "<td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td> "+
                "<td> <label for=\"radio-2\" class=\"radio-custom-label\">"+ans2+"</td> " +
                "</tr>" +
                "<tr> "+
                "<td>  <strong> C</strong></td>"+
                "<td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"  onclick=\"getVal()\"> </td>"+
                "<td><label for=\"radio-3\" class=\"radio-custom-label\">"+ ans3 +" </td>"+
                "</tr>"+
                "<tr>"+
                "<td> <strong> D</strong></td>"+
                "<td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\"  onclick=\"getVal()\"></td>" +
                "<td><label for=\"radio-4\" class=\"radio-custom-label\">"+ ans4 +" </td>"+
                "</tr>"+
                "</table>" +
                "</body>" +
                "</html>";
        // Prints the whole page to standard output, which on Android lands in logcat.
        System.out.println(html);

        // Returns the same string that was printed.
        return html;
    }

    /**
     * One-option form of the radio page: a single row A with input value 0 and the caller's markup
     * in its label. Tapping it reports "0" through getVal. The head and styles are the same as in
     * getQuestonOptionDefault, so layout stays consistent when a screen switches between these
     * option-count variants.
     */
    public static String getQuestonOptionDefault_ony_one(String ans1, Context mcontext){

        // The device check writes the shared fields; only size is read in this page.
        if (Device_info.isTablet(mcontext)) {
            size = "18px";
            radio_text_size = "16pt";
        }else{
            // Phone size for list text.
            size = "15px";
            radio_text_size = "10pt";
        }

        // Same head and styles as the four-option page; only the table body shrinks to one row, so
        // ids radio-2 to radio-4 do not exist in this page.
        String html = "<!doctype html>" +
                "<html>" +
                "<head>" +
                "<meta charset=utf-8>" +
                "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">" +
                "<title>Untitled Document</title>" +
                "<script>" +
                "function getVal() { " +
                "  var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) { " +
                " AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } }" +
                " } " +
                "</script>" +
                "<style>" +
                ".option-list {" +
                "\tmargin: 0px;" +
                "\tpadding: 0px;" +
                "\tlist-style: none;" +
                "}" +
                ".option-list li {" +
                "\tmargin-bottom: 10px;" +
                "\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;" +
                "\tfont-size: "+size+";" +
                "}" +
                ".checkbox-custom, .radio-custom {" +
                "\topacity: 0;" +
                "\tposition: absolute;" +
                "}" +
                ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {" +
                "\tdisplay: inline-block;" +
                "\tvertical-align: middle;" +
                "\tmargin: 5px;" +
                "\tcursor: pointer;" +
                "}" +
                ".checkbox-custom-label, .radio-custom-label {" +
                "\tposition: relative;" +
                "}" +
                ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {" +
                "\tcontent: '';" +
                "\tbackground: #fff;" +
                "\tborder: 2px solid #0b70b4;" +
                "\tdisplay: inline-block;" +
                "\tvertical-align: middle;" +
                "\twidth: 12px;" +
                "\theight: 12px;" +
                "\tpadding: 2px;" +
                "\tmargin-right: 10px;" +
                "\ttext-align: center;" +
                "}" +
                ".checkbox-custom:checked + .checkbox-custom-label:before {" +
                "\tbackground: #0b70b4;" +
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;" +
                "}" +
                ".radio-custom + .radio-custom-label:before {" +
                "\tborder-radius: 50%;" +
                "}" +
                ".radio-custom:checked + .radio-custom-label:before {" +
                "\tbackground: #0b70b4;" +
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;" +
                "}" +
                ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                ".serveranswer{float: left; width:80%;}" +
                ".serveranswer span{font-size:15px!important} " +
                "p.sansserif { font-size:10pt !important;font-family:verdana !important;}" +
                "@media(max-width:768px){" +
                ".radiosansserif{width:11%}" +
                "}" +
                ".checkbox-custom-label p,"+
                ".radio-custom-label p{margin:0!important}"+
                ".checkbox-custom-label p span,"+
                ".radio-custom-label p span{font-size: 15px!important;" +
                "font-family: initial !important;}" +
                "</style>"+

                Util.getMathMlData() +

                "</head>" +
                "<body>" +
                "<table>" +
                "  <tr> " +
                "<td> <strong> A</strong> </td>" +
                "<td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td>" +
                "<td><label for=\"radio-1\" class=\"radio-custom-label\">"+ans1+"</td>" +
                "</tr> " +
                "</table>" +
                "</body>" +
                "</html>";
        // Prints the page to standard output.
        System.out.println(html);

        // Returns the printed page.
        return html;
    }
    /**
     * Two-option form: rows A and B with input values 0 and 1. getVal loops over whatever
     * radio-group inputs exist, so it needs no change for fewer rows; it reports "0" or "1".
     */
    public static String getQuestonOptionDefault_ony_two(String ans1, String ans2, Context mcontext){

        // Device check writes the shared size fields before the template reads size.
        if (Device_info.isTablet(mcontext)) {
            size = "18px";
            radio_text_size = "16pt";
        }else{
            // Phone size for list text.
            size = "15px";
            radio_text_size = "10pt";
        }

        // Only the table body differs from the four-option template; keep the shared head in step
        // when editing either.
        String html = "<!doctype html>" +
                "<html>" +
                "<head>" +
                "<meta charset=utf-8>" +
                "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">" +
                "<title>Untitled Document</title>" +
                "<script>" +
                "function getVal() { " +
                "  var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) { " +
                " AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } }" +
                " } " +
                "</script>" +
                "<style>" +
                ".option-list {" +
                "\tmargin: 0px;" +
                "\tpadding: 0px;" +
                "\tlist-style: none;" +
                "}" +
                ".option-list li {" +
                "\tmargin-bottom: 10px;" +
                "\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;" +
                "\tfont-size: "+size+";" +
                "}" +
                ".checkbox-custom, .radio-custom {" +
                "\topacity: 0;" +
                "\tposition: absolute;" +
                "}" +
                ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {" +
                "\tdisplay: inline-block;" +
                "\tvertical-align: middle;" +
                "\tmargin: 5px;" +
                "\tcursor: pointer;" +
                "}" +
                ".checkbox-custom-label, .radio-custom-label {" +
                "\tposition: relative;" +
                "}" +
                ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {" +
                "\tcontent: '';" +
                "\tbackground: #fff;" +
                "\tborder: 2px solid #0b70b4;" +
                "\tdisplay: inline-block;" +
                "\tvertical-align: middle;" +
                "\twidth: 12px;" +
                "\theight: 12px;" +
                "\tpadding: 2px;" +
                "\tmargin-right: 10px;" +
                "\ttext-align: center;" +
                "}" +
                ".checkbox-custom:checked + .checkbox-custom-label:before {" +
                "\tbackground: #0b70b4;" +
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;" +
                "}" +
                ".radio-custom + .radio-custom-label:before {" +
                "\tborder-radius: 50%;" +
                "}" +
                ".radio-custom:checked + .radio-custom-label:before {" +
                "\tbackground: #0b70b4;" +
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;" +
                "}" +
                ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                ".serveranswer{float: left; width:80%;}" +
                ".serveranswer span{font-size:15px!important} " +
                "p.sansserif { font-size:10pt !important;font-family:verdana !important;}" +
                "@media(max-width:768px){" +
                ".radiosansserif{width:11%}" +
                "}" +
                ".checkbox-custom-label p,"+
                ".radio-custom-label p{margin:0!important}"+
                ".checkbox-custom-label p span,"+
                ".radio-custom-label p span{font-size: 15px!important;" +
                "font-family: initial !important;}" +
                "</style>"+

                Util.getMathMlData() +
                "</head>" +
                "<body>" +
                "<table>" +
                "  <tr> " +
                "<td> <strong> A</strong> </td>" +
                "<td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td>" +
                "<td><label for=\"radio-1\" class=\"radio-custom-label\">"+ans1+"</td>" +
                "</tr> " +
                "<tr>" +
                "<td>   <strong> B</strong></td> " +
                "<td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td> "+
                "<td> <label for=\"radio-2\" class=\"radio-custom-label\">"+ans2+"</td> " +
                "</tr>" +
                "</table>" +
                "</body>" +
                "</html>";
        // Prints the page to standard output.
        System.out.println(html);

        // Returns the printed page.
        return html;
    }

    /**
     * Three-option form: rows A, B and C with input values 0, 1 and 2. Together with the one- and
     * two-option forms and getQuestonOptionDefault, it lets a caller pick the page by how many
     * options a question has; the reported value always equals the row's position.
     */
    public static String getQuestonOptionDefault_ony_three(String ans1, String ans2, String ans3,  Context mcontext){

        // Device check writes the shared size fields.
        if (Device_info.isTablet(mcontext)) {
            size = "18px";
            radio_text_size = "16pt";
        }else{
            // Phone size for list text.
            size = "15px";
            radio_text_size = "10pt";
        }

        // Same head and styles as the other radio pages; the body stops after row C, so there is
        // no radio-4 element.
        String html = "<!doctype html>" +
                "<html>" +
                "<head>" +
                "<meta charset=utf-8>" +
                "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">" +
                "<title>Untitled Document</title>" +
                "<script>" +
                "function getVal() { " +
                "  var radios = document.getElementsByName(\"radio-group\"); var found = 1; for (var i = 0; i < radios.length; i++) { if (radios[i].checked) { " +
                " AndroidMsg.getvalue(radios[i].value);   found = 0;  break; } }" +
                " } " +
                "</script>" +
                "<style>" +
                ".option-list {" +
                "\tmargin: 0px;" +
                "\tpadding: 0px;" +
                "\tlist-style: none;" +
                "}" +
                ".option-list li {" +
                "\tmargin-bottom: 10px;" +
                "\tfont-family: Gotham, \"Helvetica Neue\", Helvetica, Arial, sans-serif;" +
                "\tfont-size: "+size+";" +
                "}" +
                ".checkbox-custom, .radio-custom {" +
                "\topacity: 0;" +
                "\tposition: absolute;" +
                "}" +
                ".checkbox-custom, .checkbox-custom-label, .radio-custom, .radio-custom-label {" +
                "\tdisplay: inline-block;" +
                "\tvertical-align: middle;" +
                "\tmargin: 5px;" +
                "\tcursor: pointer;" +
                "}" +
                ".checkbox-custom-label, .radio-custom-label {" +
                "\tposition: relative;" +
                "}" +
                ".checkbox-custom + .checkbox-custom-label:before, .radio-custom + .radio-custom-label:before {" +
                "\tcontent: '';" +
                "\tbackground: #fff;" +
                "\tborder: 2px solid #0b70b4;" +
                "\tdisplay: inline-block;" +
                "\tvertical-align: middle;" +
                "\twidth: 12px;" +
                "\theight: 12px;" +
                "\tpadding: 2px;" +
                "\tmargin-right: 10px;" +
                "\ttext-align: center;" +
                "}" +
                ".checkbox-custom:checked + .checkbox-custom-label:before {" +
                "\tbackground: #0b70b4;" +
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;" +
                "}" +
                ".radio-custom + .radio-custom-label:before {" +
                "\tborder-radius: 50%;" +
                "}" +
                ".radio-custom:checked + .radio-custom-label:before {" +
                "\tbackground: #0b70b4;" +
                "\tbox-shadow: inset 0px 0px 0px 3px #fff;" +
                "}" +
                ".radiosansserif{float: left; width:17%;font-size: 15px !important;}" +
                ".serveranswer{float: left; width:80%;}" +
                ".serveranswer span{font-size:15px!important} " +
                "p.sansserif { font-size:10pt !important;font-family:verdana !important;}" +
                "@media(max-width:768px){" +
                ".radiosansserif{width:11%}" +
                "}" +
                ".checkbox-custom-label p,"+
                ".radio-custom-label p{margin:0!important}"+
                ".checkbox-custom-label p span,"+
                ".radio-custom-label p span{font-size: 15px!important;" +
                "font-family: initial !important;}" +
                "</style>"+

                Util.getMathMlData() +

                "</head>" +
                "<body>" +
                "<table>" +
                "  <tr> " +
                "<td> <strong> A</strong> </td>" +
                "<td><input id=\"radio-1\" name=\"radio-group\" value=\"0\" type=\"radio\"  onclick=\"getVal()\"></td>" +
                "<td><label for=\"radio-1\" class=\"radio-custom-label\">"+ans1+"</td>" +
                "</tr> " +
                "<tr>" +
                "<td>   <strong> B</strong></td> " +
                "<td> <input id=\"radio-2\"  name=\"radio-group\" value=\"1\" type=\"radio\"  onclick=\"getVal()\"></td> "+
                "<td> <label for=\"radio-2\" class=\"radio-custom-label\">"+ans2+"</td> " +
                "</tr>" +
                "<tr> "+
                "<td>  <strong> C</strong></td>"+
                "<td><input id=\"radio-3\" name=\"radio-group\" value=\"2\" type=\"radio\"  onclick=\"getVal()\"> </td>"+
                "<td><label for=\"radio-3\" class=\"radio-custom-label\">"+ ans3 +" </td>"+
                "</tr>"+
                "</table>" +
                "</body>" +
                "</html>";
        // Prints the page to standard output.
        System.out.println(html);

        // Returns the printed page.
        return html;
    }


    /**
     * Builds the HTML page for one multiple-choice question with four options.
     */
    public static String setQuestion(int questionId, String questionName, String description, int optionId1, int optionId2,
                                     int optionId3, int optionId4, int rightId, String option1Name, String option2Name,
                                     String option3Name, String option4Name) {

        // Tapping an option li calls checkCorrectAns with that option's id, rightId, the li id,
        // its two hint span ids and question number 1; every looked-up id is a prefix plus that 1,
        // so "opt2" + 1 gives "opt21". A match adds correctAns to the tapped li. A miss adds
        // wrongAns, plays the audioworng element, then compares each li's numeric value attribute
        // with rightId and greens the first match. All four li then get disabled (pointer-events
        // none), and the tapped option's id, not its position, goes to AndroidMsg.getvalue.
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

        // Logs the whole page at debug level under the tag "ConvertHtml" before returning it.
        Log.d("ConvertHtml", "ques html " + html);
        // Returns the page; the li value attributes carry the option ids, which the page script
        // needs to find the right option after a miss.
        return html;
    }

	/**
	 * Builds the quiz page for scored questions: the question, a right-aligned "Marks : N" line,
	 * and options A to D whose markup is inserted raw after the letter badge. Unlike setQuestion,
	 * each li passes its position (0 to 3) as an extra first argument, and that position, not the
	 * option id, is what reaches AndroidMsg.getvalue. Ids op1 to op4 are compared with ans to
	 * judge the tap; the li value attributes also hold op1 to op4 so the script can find the right
	 * option after a miss.
	 */
	public static String  Indo_setQuestion(int i, String Question, String ImgPath, int op1, int op2, int op3, int op4, int ans, String op1text, String op2text, String op3text, String op4text, String marks)
	{
		// In checkCorrectAns a tap unhides the empty descId1 block and hides submitId1. On a match
		// it shows the tapped option's R span ("Your Answer") and adds correctAns. On a miss it
		// shows the tapped option's W span, relabels it "Your Answer", adds wrongAns and plays the
		// wrong sound, then finds the li whose value equals ans, shows its R span and relabels it
		// "Correct Answer". Example: ans 40, user taps B holding 31 while C holds 40: B turns red,
		// C green, and getvalue(1) is sent.
		String htmlFinal = "<!DOCTYPE html>" + "\n" +
"<html lang=\"en\">" + "\n" +
"<head>" + "\n" +
"<meta charset=\"utf-8\">" + "\n" +
"<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" + "\n" +
"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + "\n" +
"\n" +
"<style>" + "\n" +

"body {padding:0; margin:0; box-sizing:border-box;}" + "\n" +
".optionBlock{ padding:0px;}" + "\n" +
".ppContainer{ border-radius:4px; color:#000000;font-family: \'arial\'; font-size:16px;width:100%; float:left;}" + "\n" +


".ppHead{cursor: pointer;padding:15px;font-size:16px;}" + "\n" +
".ppHead p{margin:0; display:inline;}" + "\n" +

".ppContent .options{ list-style-type:none; padding:0 1px; margin:0;}" + "\n" +
".ppContent .options li{padding:15px 10px 15px 50px; box-shadow:0px 0 3px 1px #cccccc; position: relative; border-radius:4px; background-color: #fff; margin: 15px;}" + "\n" +
".ppContent .options li p{margin:0}" + "\n" +
".ppContent .options li .hints{ position:absolute; right:0; bottom:0;font-size: 12px;padding: 5px 10px;}" + "\n" +
".ppContent .options li .indexen{ width:30px; height:30px; text-align:center; line-height:30px; color:#0070c2; font-weight: bold; position:absolute; left:12px; top:9px;}" + "\n" +
".ppContent .options li:hover,.ppContent .options li:focus{ background-color:#e6f0f9;}" + "\n" +
".ppContent .options li.correctAns{ background-color:#a3de82;}" + "\n" +
".ppContent .options li.correctAns .hints{color:#5abf0e;}" + "\n" +
".ppContent .options li.wrongAns{ background-color:#ff7f7f;}" + "\n" +
".ppContent .options li.wrongAns .hints{color:#d61015;}" + "\n" +
".ppContent .options li p{margin:0;padding;0;text-indent:0}" + "\n" +
".ppContent .options li img{max-width:100%;}" + "\n" +

".hide{ display:none;}" + "\n" +

".explaination{padding: 15px; border-top: 1px solid #ccc; width:100%; box-sizing: border-box;}" + "\n" +
".explainationContent{border: 1px solid #68c721;padding: 15px;width:100%; box-sizing: border-box;}" + "\n" +
".explaination h3{margin:0 0 10px 0;}" + "\n" +
".explaination p{margin-top: 0; color: #6c6d71; font-size: 15px; line-height: 20px;}" + "\n" +

".attempt{margin-top: 15px;}" + "\n" +
".attempt a{border-radius: 28px; border: 1px solid #c1bbbb; display: inline-block; color: #c1bbbb; text-decoration: none; font-size: 14px; font-weight:normal; padding: 6px 13px;}" + "\n" +
".align-right{text-align:right}" + "\n" +
".align-center{text-align:center}" + "\n" +

".navBar{ margin-top:30px;}" + "\n" +
".navBar input[type=submit]{display: block; padding: 11px; text-align: center; background: #0170c1; color: #fff; width: 100%; border: 0; border-radius: 0 0 4px 4px;font-size: 17px; cursor:pointer;}" + "\n" +
".disabled{pointer-events: none; opacity: .6;}" + "\n" +

"@media(max-width:480px){" + "\n" +
".ppContent .options li{padding-left:60px;}" + "\n" +
".ppContent .options li .indexen{left: 20px;} " + "\n" +

"}" + "\n" +



"</style>" +
"<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.8.1/jquery.min.js\"></script>" + "\n" +
"<script>" + "\n" +
"$(document).ready(function(){" + "\n" +
"$(\".ppHead\").click(function(){" + "\n" +
"$(\".ppContent\").slideUp(600);" + "\n" +
"$(this).next(\".ppContent\").slideDown(600);" + "\n" +
"document.getElementById(\"attempId1\").classList.add(\"hide\");" + "\n" + "\n" +

" });" + "\n" +
" });" + "\n" +
"</script>" + "\n" +


"<script>" + "\n" +
"<!--checkCorrectAnsFinal-->" + "\n" + "\n" +

"function checkCorrectAns(clickPos,optionId,optionRightAnser,optId,optRId,optWId,qIds)" + "\n" +
"{" + "\n" + "\n" +

"//optionId,optionRightAnser,optId,optRId,optWId" + "\n" +
"var mystring = document.getElementById(\"fvalue\"+qIds).value;" + "\n" +
"//var splits = mystring.split(\",\");" + "\n" +
"//var optionId = splits[0];" + "\n" +
"//var optionRightAnser = splits[1];" + "\n" +
"//var optId = splits[2];" + "\n" +
"//var optRId = splits[3];" + "\n" +
"//var optWId = splits[4];" + "\n" + "\n" + "\n" + "\n" +



"document.getElementById(\"descId\"+qIds).classList.remove(\"hide\");" + "\n" +
"document.getElementById(\"submitId\"+qIds).classList.add(\"hide\");" + "\n" +
"  " + "\n" +
"if(optionId == optionRightAnser)" + "\n" +
"{" + "\n" +
"//alert('Right');" + "\n" +
"" + "\n" +
"  document.getElementById(optRId).removeAttribute(\"class\");" + "\n" +
"  document.getElementById(optId).classList.add(\"correctAns\");" + "\n" +
"" + "\n" +
"" + "\n" +
"}else" + "\n" +
"{" + "\n" +
"document.getElementById(optWId).removeAttribute(\"class\")" + "\n" +
"document.getElementById(optId).classList.add(\"wrongAns\");" + "\n" +
"  var opt1= document.getElementById(\"opt1\"+qIds).value;" + "\n" +
"  var opt2= document.getElementById(\"opt2\"+qIds).value;" + "\n" +
"  var opt3= document.getElementById(\"opt3\"+qIds).value;" + "\n" +
"  var opt4= document.getElementById(\"opt4\"+qIds).value;" + "\n" +
"  " + "\n" +
"  " + "\n" +
"   document.getElementById(optWId).innerHTML = 'Your Answer';" + "\n" +
"  " + "\n" +
"  " + "\n" +
"    " + "\n" +
"  " + "\n" +
"  " + "\n" +
"var audioworng = document.getElementById(\"audioworng\");" + "\n" +
"  audioworng.play();   if(opt1 == optionRightAnser )" + "\n" +
"  {" + "\n" +
"  document.getElementById(\"opt1R\"+qIds).removeAttribute(\"class\");" + "\n" +
"  document.getElementById(\"opt1\"+qIds).classList.add(\"correctAns\");" + "\n" +
"  " + "\n" +
"  document.getElementById('opt1R'+qIds).innerHTML = 'Correct Answer';" + "\n" +
"  }else if(opt2 == optionRightAnser)" + "\n" +
"  {" + "\n" +
"    document.getElementById(\"opt2R\"+qIds).removeAttribute(\"class\");" + "\n" +
"  document.getElementById(\"opt2\"+qIds).classList.add(\"correctAns\");" + "\n" +
"   document.getElementById('opt2R'+qIds).innerHTML = 'Correct Answer';" + "\n" +
"  }else if(opt3 == optionRightAnser)" + "\n" +
"  {" + "\n" +
"  document.getElementById(\"opt3R\"+qIds).removeAttribute(\"class\");" + "\n" +
"  document.getElementById(\"opt3\"+qIds).classList.add(\"correctAns\");" + "\n" +
"    document.getElementById('opt3R'+qIds).innerHTML = 'Correct Answer';" + "\n" +
"  }else if(opt4 == optionRightAnser)" + "\n" +
"  {" + "\n" +
"    document.getElementById(\"opt4R\"+qIds).removeAttribute(\"class\");" + "\n" +
"  document.getElementById(\"opt4\"+qIds).classList.add(\"correctAns\");" + "\n" +
"    document.getElementById('opt4R'+qIds).innerHTML = 'Correct Answer';" + "\n" +
"  }" + "\n" + "\n" +

"}" + "\n" +
"         document.getElementById(\"opt1\"+qIds).classList.add(\"disabled\");" + "\n" +
"         document.getElementById(\"opt2\"+qIds).classList.add(\"disabled\");" + "\n" +
"         document.getElementById(\"opt3\"+qIds).classList.add(\"disabled\");" + "\n" +
"         document.getElementById(\"opt4\"+qIds).classList.add(\"disabled\");" + "\n" + "\n" + "\n" + "\n" +



" AndroidMsg.getvalue(clickPos); }" + "\n" +
"</script>" + "\n" +

"<script>" + "\n" +



"function checkCorrectAns11(optionId,optionRightAnser,optId,optRId,optWId,qIds)" + "\n" +
"{" + "\n" + "\n" +

"//document.getElementById(\"submitId\"+qIds).classList.remove(\"disabled\");" + "\n" +
" document.getElementById(\"allValue\"+qIds).removeAttribute(\"class\");" + "\n" +
"document.getElementById(\"fvalue\"+qIds).value =optionId+','+optionRightAnser+','+optId+','+optRId+','+optWId;" + "\n" +

"}" + "\n" +
"</script>" + "\n" +
Util.getMathMlData()+
"</head>" + "\n" + "\n" +
"<div class=\"optionBlock\">" + "\n" +
"  <div class=\"ppContainer\">" + "\n" +
"    <div class=\"ppHead\"> "+Question+
"               <div style=text-align:right;font-weight:600;text-decoration:underline;font-size:13px>Marks : "+marks+"</div>     <div class=\"attempt align-right\" id=\"attempId1\"></div>\n"+
"    </div>" + "\n" +
"    <div class=\"ppContent\">" + "\n" +
"      <ul class=\"options\">" + "\n" +
"        <li id=\"opt11\" onClick=\"checkCorrectAns(0," + op1 + "," + ans + ",\'opt11\','opt1R1','opt1W1',1)\" value=\"" + op1 + "\"><span class=\"indexen\">A</span>" + op1text + "\n" +
"         <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">Your Answer</span><span id=\"opt1W1\" class=\"hide\">Correct Answer</span></div>" + "\n" +
"        </li>" + "\n" +
"        <li  id=\"opt21\"  onClick=\"checkCorrectAns(1," + op2 + "," + ans + ",\'opt21\','opt2R1','opt2W1',1)\" value=\"" + op2 + "\"><span class=\"indexen\">B</span>" + op2text + "\n" +
"        <div class=\"hints\"><span  id=\"opt2R1\"  class=\"hide\">Your Answer</span><span id=\"opt2W1\"  class=\"hide\">Correct Answer</span></div>" + "\n" +
"        </li>" + "\n" +
"        <li id=\"opt31\" onClick=\"checkCorrectAns(2," + op3 + "," + ans + ",\'opt31\','opt3R1','opt3W1',1)\" value=\"" + op3 + "\"><span class=\"indexen\">C</span>" + op3text + "\n" +
"         <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">Your Answer</span><span id=\"opt3W1\" class=\"hide\">Correct Answer</span></div>" + "\n" +
"        </li>" + "\n" +
"        <li  id=\"opt41\" onClick=\"checkCorrectAns(3," + op4 + "," + ans + ",\'opt41\','opt4R1','opt4W1',1)\" value=\"" + op4 + "\"><span class=\"indexen\">D</span>" + op4text + "\n" +
"        <div class=\"hints\"><span id=\"opt4R1\" class=\"hide\">Your Answer</span><span id=\"opt4W1\" class=\"hide\">Correct Answer</span></div>" + "\n" +
"        </li>" + "\n" +
"      </ul>" + "\n" +
"       <div class=\"navBar hide\" id=\"submitId1\"><input type=\"submit\" class=\"disabled\" id=\"allValue1\" onClick=\"checkCorrectAnsFinal(1)\"  value=\"Submit\"></div>" + "\n" +
"       <input type=\"hidden\" id=\"fvalue1\">" + "\n" +
"      <!--Explain-->" + "\n" +
"      <div class=\"explaination hide\" id=\"descId1\" >" + "\n" +
"      </div>" + "\n" +
"      </div>" + "\n" +
"    </div>" + "\n" +
"  </div>" + "\n" + "  " + "\n" +
"</div>" + "\n" +
"<!--Wrong Beep-->" + "\n" +
"<audio id=\"audioworng\" src=\"file:///android_res/raw/alrt.mp3\" ></audio>" + "\n" +
"<!--Right Beep-->" + "\n" +
"<audio id=\"audioright\" src=\"file:///android_res/raw/alrt.mp3\" ></audio>" +
"</html>" + "\n";
// Prints the page to standard output. Once a tap is handled all four options carry the disabled
// class, so the page accepts only one answer.
System.out.println(htmlFinal);       
// Returns the page; the ppHead click handler inside it slides the option list back into view and
// hides attempId1.
return htmlFinal;
	    
}//END: setQuestion function
	

	/**
	 * Practice variant of Indo_setQuestion that allows retries: options are never disabled, and
	 * two page-level variables, oldOptId and oldoptWId, remember the last wrong pick so the next
	 * tap can undo its marking. A right tap plays the correct sound and a wrong one the incorrect
	 * sound, each from a raw resource. Every tap, right or wrong, sends its position 0 to 3 to
	 * AndroidMsg.getvalue, so the host receives one value per tap rather than one per question.
	 */
	public static String  Indo_setQuestionGetSetGo(int i, String Question, String ImgPath, int op1, int op2, int op3, int op4, int ans, String op1text, String op2text, String op3text, String op4text, String marks)
	{
		// Styling makes only the wrong pick stand out: correctAns paints white and both hint
		// classes hide their text. Trace: A is wrong, C right. Tapping A reds it, records opt11
		// and opt1W1, and gives C the white correctAns class. Tapping C next finds oldOptId set,
		// strips wrongAns from A, clears opt1W1's text, then plays the correct sound on C.
		// oldOptId starts at 0 so the first tap skips the undo step.
		String htmlFinal = "<!DOCTYPE html>" + "\n" +
"<html lang=\"en\">" + "\n" +
"<head>" + "\n" +
"<meta charset=\"utf-8\">" + "\n" +
"<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" + "\n" +
"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + "\n" +
"\n" +
"<style>" + "\n" +

"body {padding:0; margin:0; box-sizing:border-box;}" + "\n" +
".optionBlock{ padding:0px;}" + "\n" +
".ppContainer{ border-radius:4px; color:#000000;font-family: \'arial\'; font-size:16px;width:100%; float:left;}" + "\n" +

".ppHead{cursor: pointer;padding:15px;font-size:16px;}" + "\n" +
".ppHead p{margin:0; display:inline;}" + "\n" +
".ppHead img{text-align:center;padding: 8px; display:block;}" + "\n" +
".ppContent .options{ list-style-type:none; padding:0 1px; margin:0;}" + "\n" +
".ppContent .options li{padding:15px 10px 15px 50px; box-shadow:0px 0 3px 1px #cccccc; position: relative; border-radius:4px; background-color: #fff; margin: 15px;}" + "\n" +
".ppContent .options li p{margin:0}" + "\n" +
".ppContent .options li .hints{ position:absolute; right:0; bottom:0;font-size: 12px;padding: 5px 10px;}" + "\n" +
".ppContent .options li .indexen{ width:30px; height:30px; text-align:center; line-height:30px; color:#0070c2; font-weight: bold; position:absolute; left:12px; top:9px;}" + "\n" +
".ppContent .options li:hover,.ppContent .options li:focus{ background-color:#e6f0f9;}" + "\n" +
".ppContent .options li.correctAns{ background-color:#ffffff;}" + "\n" +
".ppContent .options li.correctAns .hints{color:#5abf0e;display:none;}" + "\n" +
".ppContent .options li.wrongAns{ background-color:#ff7f7f;}" + "\n" +
".ppContent .options li.wrongAns .hints{color:#d61015;display:none;}" + "\n" +
".ppContent .options li p{margin:0;padding;0;text-indent:0}" + "\n" +
".ppContent .options li img{max-width:100%;}" + "\n" +

".hide{ display:none;}" + "\n" +

".explaination{padding: 15px; border-top: 1px solid #ccc; width:100%; box-sizing: border-box;}" + "\n" +
".explainationContent{border: 1px solid #68c721;padding: 15px;width:100%; box-sizing: border-box;}" + "\n" +
".explaination h3{margin:0 0 10px 0;}" + "\n" +
".explaination p{margin-top: 0; color: #6c6d71; font-size: 15px; line-height: 20px;}" + "\n" +

".attempt{margin-top: 15px;}" + "\n" +
".attempt a{border-radius: 28px; border: 1px solid #c1bbbb; display: inline-block; color: #c1bbbb; text-decoration: none; font-size: 14px; font-weight:normal; padding: 6px 13px;}" + "\n" +
".align-right{text-align:right}" + "\n" +
".align-center{text-align:center}" + "\n" +

".navBar{ margin-top:30px;}" + "\n" +
".navBar input[type=submit]{display: block; padding: 11px; text-align: center; background: #0170c1; color: #fff; width: 100%; border: 0; border-radius: 0 0 4px 4px;font-size: 17px; cursor:pointer;}" + "\n" +
".disabled{pointer-events: none; opacity: .6;}" + "\n" +

"@media(max-width:480px){" + "\n" +
".ppContent .options li{padding-left:60px;}" + "\n" +
".ppContent .options li .indexen{left: 20px;} " + "\n" +

"}" + "\n" +



"</style>" +
"<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.8.1/jquery.min.js\"></script>" + "\n" +
"<script>" + "\n" +
"$(document).ready(function(){" + "\n" +
"$(\".ppHead\").click(function(){" + "\n" +
"$(\".ppContent\").slideUp(600);" + "\n" +
"$(this).next(\".ppContent\").slideDown(600);" + "\n" +
"document.getElementById(\"attempId1\").classList.add(\"hide\");" + "\n" + "\n" +

" });" + "\n" +
" });" + "\n" +

" var oldOptId=0;" + "\n" +
" var oldoptWId=0;" + "\n" + "\n" +

"</script>" + "\n" +


"<script>" + "\n" +
"<!--checkCorrectAnsFinal-->" + "\n" + "\n" +

"function checkCorrectAns(clickPos,optionId,optionRightAnser,optId,optRId,optWId,qIds)" + "\n" +
"{" + "\n" + "\n" +

"//optionId,optionRightAnser,optId,optRId,optWId" + "\n" +
"var mystring = document.getElementById(\"fvalue\"+qIds).value;" + "\n" +
"//var splits = mystring.split(\",\");" + "\n" +
"//var optionId = splits[0];" + "\n" +
"//var optionRightAnser = splits[1];" + "\n" +
"//var optId = splits[2];" + "\n" +
"//var optRId = splits[3];" + "\n" +
"//var optWId = splits[4];" + "\n" + "\n" + "\n" +



"" + "\n" +
"if(oldOptId!=0){" + "\n" +
"document.getElementById(oldOptId).classList.remove(\"wrongAns\");" + "\n" +
"document.getElementById(oldoptWId).innerHTML=''; }" + "\n" +
"document.getElementById(\"descId\"+qIds).classList.remove(\"hide\");" + "\n" +
"document.getElementById(\"submitId\"+qIds).classList.add(\"hide\");" + "\n" +
"  " + "\n" +
"if(optionId == optionRightAnser)" + "\n" +
"{" + "\n" +
"//alert('Right');" + "\n" +
"" + "\n" +
"var audioright = document.getElementById(\"audioright\");" + "\n" +
"  audioright.play();   document.getElementById(optRId).removeAttribute(\"class\");" + "\n" +
"  document.getElementById(optId).classList.add(\"correctAns\");" + "\n" +
"" + "\n" +
"" + "\n" +
"}else" + "\n" +
"{" + "\n" +
"var audioworng = document.getElementById(\"audioworng\");" + "\n" +
"  audioworng.play(); document.getElementById(optWId).removeAttribute(\"class\")" + "\n" +
"document.getElementById(optId).classList.add(\"wrongAns\");" + "\n" +
"  var opt1= document.getElementById(\"opt1\"+qIds).value;" + "\n" +
"  var opt2= document.getElementById(\"opt2\"+qIds).value;" + "\n" +
"  var opt3= document.getElementById(\"opt3\"+qIds).value;" + "\n" +
"  var opt4= document.getElementById(\"opt4\"+qIds).value;" + "\n" +
"  " + "\n" +
"  " + "\n" +
"   document.getElementById(optWId).innerHTML = 'Your Answer';" + "\n" +
"  " + "\n" +
"  " + "\n" +
"    " + "\n" +
"  " + "\n" +
"  " + "\n" +
"oldOptId=optId;" + "\n" +
"oldoptWId= optWId;" + "\n" +
"  if(opt1 == optionRightAnser )" + "\n" +
"  {" + "\n" +
"  document.getElementById(\"opt1R\"+qIds).removeAttribute(\"class\");" + "\n" +
"  document.getElementById(\"opt1\"+qIds).classList.add(\"correctAns\");" + "\n" +
"  " + "\n" +
"  document.getElementById('opt1R'+qIds).innerHTML = 'Correct Answer';" + "\n" +
"  }else if(opt2 == optionRightAnser)" + "\n" +
"  {" + "\n" +
"    document.getElementById(\"opt2R\"+qIds).removeAttribute(\"class\");" + "\n" +
"  document.getElementById(\"opt2\"+qIds).classList.add(\"correctAns\");" + "\n" +
"   document.getElementById('opt2R'+qIds).innerHTML = 'Correct Answer';" + "\n" +
"  }else if(opt3 == optionRightAnser)" + "\n" +
"  {" + "\n" +
"  document.getElementById(\"opt3R\"+qIds).removeAttribute(\"class\");" + "\n" +
"  document.getElementById(\"opt3\"+qIds).classList.add(\"correctAns\");" + "\n" +
"    document.getElementById('opt3R'+qIds).innerHTML = 'Correct Answer';" + "\n" +
"  }else if(opt4 == optionRightAnser)" + "\n" +
"  {" + "\n" +
"    document.getElementById(\"opt4R\"+qIds).removeAttribute(\"class\");" + "\n" +
"  document.getElementById(\"opt4\"+qIds).classList.add(\"correctAns\");" + "\n" +
"    document.getElementById('opt4R'+qIds).innerHTML = 'Correct Answer';" + "\n" +
"  }" + "\n" + "\n" +

"}" + "\n" + "\n" + "\n" + "\n" +



" AndroidMsg.getvalue(clickPos); }" + "\n" +
"</script>" + "\n" +

"<script>" + "\n" +



"function checkCorrectAns11(optionId,optionRightAnser,optId,optRId,optWId,qIds)" + "\n" +
"{" + "\n" + "\n" +

"//document.getElementById(\"submitId\"+qIds).classList.remove(\"disabled\");" + "\n" +
" document.getElementById(\"allValue\"+qIds).removeAttribute(\"class\");" + "\n" +
"document.getElementById(\"fvalue\"+qIds).value =optionId+','+optionRightAnser+','+optId+','+optRId+','+optWId;" + "\n" +

"}" + "\n" +
"</script>" + "\n" +
Util.getMathMlData()+
"</head>" + "\n" + "\n" +
"<div class=\"optionBlock\">" + "\n" +
"  <div class=\"ppContainer\">" + "\n" +
"    <div class=\"ppHead\"> "+Question+
"               <div style=text-align:right;font-weight:600;text-decoration:underline;font-size:13px>Marks : "+marks+"</div>     <div class=\"attempt align-right\" id=\"attempId1\"></div>\n"+
"    </div>" + "\n" +
"    <div class=\"ppContent\">" + "\n" +
"      <ul class=\"options\">" + "\n" +
"        <li id=\"opt11\" onClick=\"checkCorrectAns(0," + op1 + "," + ans + ",\'opt11\','opt1R1','opt1W1',1)\" value=\"" + op1 + "\"><span class=\"indexen\">A</span>" + op1text + "\n" +
"         <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">Your Answer</span><span id=\"opt1W1\" class=\"hide\">Correct Answer</span></div>" + "\n" +
"        </li>" + "\n" +
"        <li  id=\"opt21\"  onClick=\"checkCorrectAns(1," + op2 + "," + ans + ",\'opt21\','opt2R1','opt2W1',1)\" value=\"" + op2 + "\"><span class=\"indexen\">B</span>" + op2text + "\n" +
"        <div class=\"hints\"><span  id=\"opt2R1\"  class=\"hide\">Your Answer</span><span id=\"opt2W1\"  class=\"hide\">Correct Answer</span></div>" + "\n" +
"        </li>" + "\n" +
"        <li id=\"opt31\" onClick=\"checkCorrectAns(2," + op3 + "," + ans + ",\'opt31\','opt3R1','opt3W1',1)\" value=\"" + op3 + "\"><span class=\"indexen\">C</span>" + op3text + "\n" +
"         <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">Your Answer</span><span id=\"opt3W1\" class=\"hide\">Correct Answer</span></div>" + "\n" +
"        </li>" + "\n" +
"        <li  id=\"opt41\" onClick=\"checkCorrectAns(3," + op4 + "," + ans + ",\'opt41\','opt4R1','opt4W1',1)\" value=\"" + op4 + "\"><span class=\"indexen\">D</span>" + op4text + "\n" +
"        <div class=\"hints\"><span id=\"opt4R1\" class=\"hide\">Your Answer</span><span id=\"opt4W1\" class=\"hide\">Correct Answer</span></div>" + "\n" +
"        </li>" + "\n" +
"      </ul>" + "\n" +
"       <div class=\"navBar hide\" id=\"submitId1\"><input type=\"submit\" class=\"disabled\" id=\"allValue1\" onClick=\"checkCorrectAnsFinal(1)\"  value=\"Submit\"></div>" + "\n" +
"       <input type=\"hidden\" id=\"fvalue1\">" + "\n" +
"      <!--Explain-->" + "\n" +
"      <div class=\"explaination hide\" id=\"descId1\" >" + "\n" +
"      </div>" + "\n" +
"      </div>" + "\n" +
"    </div>" + "\n" +
"  </div>" + "\n" + "  " + "\n" +
"</div>" + "\n" +
"<!--Wrong Beep-->" + "\n" +
"<audio id=\"audioworng\" src=\"file:///android_res/raw/question_sound_incorrect.wav\" ></audio>" + "\n" +
"<!--Right Beep-->" + "\n" +
"<audio id=\"audioright\" src=\"file:///android_res/raw/question_sound_correct.wav\" ></audio>" +
"</html>" + "\n";
// Prints the page to standard output.
System.out.println(htmlFinal);       
// Returns the page; its audio elements point at two distinct raw sounds, one for right and one for
// wrong taps.
return htmlFinal;

}//END: setQuestionGetSetGo function



    /**
     * Challenge variant of setQuestion with the same option list, scripts and element ids. Its
     * header text is white (#ffffff), its body sets no background colour of its own, and its
     * correctAns fallback colour is white instead of black. The option strings, named opt1Img to
     * opt4Img, are inserted raw inside p elements. As in setQuestion, the tapped option's id opt1
     * to opt4, not its position, goes to AndroidMsg.getvalue, and ansResML is the id treated as
     * right.
     */
    public static String setChallengeQuestion(int qId, String question,
                                              String answerDesc, int opt1, int opt2, int opt3, int opt4,
                                              int ansResML, String opt1Img, String opt2Img, String opt3Img, String opt4Img) {
        // checkCorrectAns hides submitId1, marks the tapped li correctAns or wrongAns, and on a
        // miss plays audioworng and greens the li whose value equals ansResML. All four li then
        // gain the disabled class, whose pointer-events:none stops further taps while opacity:1
        // keeps them fully visible. Example: ansResML 12, user taps A holding 9: A turns red, the
        // li with value 12 green, and getvalue(9) is sent. The header click handler slides
        // .ppContent up and down again and hides attempId1.
        String quesAnswerPart = "<!DOCTYPE html>\n" +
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
                Util.getMathMlData() +
                "</head>\n" +

                "\n" +
                "<div class=\"optionBlock\">\n" +
                "    <div class=\"ppContainer\">\n" +
                "        <div class=\"ppHead\">\n" +
                "            <div class=\"table-cell\"></div>\n" +
                "            <div class=\"table-cell\">" +
                question + "</div>\n" +
                "            <div class=\"attempt align-right\" id=\"attempId1\"></div>\n" +
                "        </div>\n" +
                "        <div class=\"ppContent\">\n" +
                "            <ul class=\"options\">\n" +
                "                <li id=\"opt11\" onClick=\"checkCorrectAns(" + opt1 + "," + ansResML + ",'opt11','opt1R1','opt1W1',1)\" value=\"" + opt1 + "\"><span class=\"indexen\">A</span>\n" +
                "                    <p> " + opt1Img + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">Your Answer</span><span id=\"opt1W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt21\" onClick=\"checkCorrectAns(" + opt2 + "," + ansResML + ",'opt21','opt2R1','opt2W1',1)\" value=\"" + opt2 + "\"><span class=\"indexen\">B</span>\n" +
                "                    <p>" + opt2Img + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt2R1\" class=\"hide\">Your Answer</span><span id=\"opt2W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt31\" onClick=\"checkCorrectAns(" + opt3 + "," + ansResML + ",'opt31','opt3R1','opt3W1',1)\" value=\"" + opt3 + "\"><span class=\"indexen\">C</span>\n" +
                "                    <p> " + opt3Img + "</p>\n" +
                "                    <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">Your Answer</span><span id=\"opt3W1\" class=\"hide\">You Missed</span></div>\n" +
                "                </li>\n" +
                "                <li id=\"opt41\" onClick=\"checkCorrectAns(" + opt4 + "," + ansResML + ",'opt41','opt4R1','opt4W1',1)\" value=\"" + opt4 + "\"><span class=\"indexen\">D</span>\n" +
                "                    <p> " + opt4Img + "</p>\n" +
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
        // Logs the whole page at debug level under the tag "ConvertHtml".
        Log.d("ConvertHtml", "ques html " + quesAnswerPart);
        // Returns the page.
        return quesAnswerPart;
    }

    /**
     * Centred, card-style challenge page: the question sits alone in an 18px centred header and
     * each option is a rounded white card with no letter badge. Hint spans exist, but .hints has
     * font-size 0px, so their text never shows and only colour tells the result (#35bd59 green,
     * #f65656 red). A right tap plays the audioright element, a wrong one audioworng. The option
     * id, not the position, is sent to AndroidMsg.getvalue, and ansResML is the id treated as
     * right.
     */
    public static String setChallengeQuestion1(int qId, String question,
                                               String answerDesc, int opt1, int opt2, int opt3, int opt4,
                                               int ansResML, String opt1Img, String opt2Img, String opt3Img, String opt4Img) {
        // On a miss the script shows the tapped card's W span and relabels it "Your Answer", then
        // finds the card whose value equals ansResML, shows its R span and relabels it "You
        // Missed"; these labels stay invisible at zero font size. All four cards then get
        // disabled, stopping further taps. The play() script and PLAY button near the end sit
        // inside an HTML comment, so the browser ignores them. Text in .ppContainer is white,
        // while option cards set their own #444444 text on white.
        String quesAnswerPart = "<!DOCTYPE html>\n" +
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
                Util.getMathMlData() +
                " </head>\n" +
                " \n" +
                "<div class=\"optionBlock\">\n" +
                "   <div class=\"ppContainer\">\n" +
                "    <div class=\"ppHead\">\n" +
                question + "       <div class=\"attempt align-right\" id=\"attempId1\"></div>\n" +
                "     </div>\n" +
                "    <div class=\"ppContent\">\n" +
                "       <ul class=\"options\">\n" +
                "        <li id=\"opt11\" onClick=\"checkCorrectAns(" + opt1 + "," + ansResML + ",'opt11','opt1R1','opt1W1',1)\" value=\"" + opt1 + "\">" + opt1Img + "\n" +
                "           <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">Your Answer</span><span id=\"opt1W1\" class=\"hide\">You Missed</span></div>\n" +
                "         </li>\n" +
                "        <li id=\"opt21\"  onClick=\"checkCorrectAns(" + opt2 + "," + ansResML + ",'opt21','opt2R1','opt2W1',1)\" value=\"" + opt2 + "\">" + opt2Img + "\n" +
                "           <div class=\"hints\"><span  id=\"opt2R1\"  class=\"hide\">Your Answer</span><span id=\"opt2W1\"  class=\"hide\">You Missed</span></div>\n" +
                "         </li>\n" +
                "        <li id=\"opt31\" onClick=\"checkCorrectAns(" + opt3 + "," + ansResML + ",'opt31','opt3R1','opt3W1',1)\" value=\"" + opt3 + "\">" + opt3Img + "\n" +
                "           <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">Your Answer</span><span id=\"opt3W1\" class=\"hide\">You Missed</span></div>\n" +
                "         </li>\n" +
                "        <li  id=\"opt41\" onClick=\"checkCorrectAns(" + opt4 + "," + ansResML + ",'opt41','opt4R1','opt4W1',1)\" value=\"" + opt4 + "\">" + opt4Img + "\n" +
                "           <div class=\"hints\"><span id=\"opt4R1\" class=\"hide\">Your Answer</span><span id=\"opt4W1\" class=\"hide\">You Missed</span></div>\n" +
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
        // Logs the whole page at debug level under the tag "ConvertHtml".
        Log.d("ConvertHtml", "ques html " + quesAnswerPart);
        // Returns the page.
        return quesAnswerPart;
    }

    // Builds the HTML page for a multiple-choice question: picks font sizes for the device,
    // marks the selected option with a CSS class and assembles the page around it.


    public static String getQuestonOptionIndo(String option1, String option2, String option3, String option4, Context context, String questionText,
                                              int optionno, boolean isImageViewer, boolean isAttempted) {

        // Class suffixes for options A to D; at most one of them becomes " selectOption" below,
        // and the rest stay empty so their class attribute holds just mcqOption.
        String a = "";
        String b = "";
        String c = "";
        String d = "";
        // The leading space keeps the class apart from "mcqOption" after concatenation;
        // selectOption draws a blue ring with box-shadow #3C6ECD.
        String SelectClassAnswer = " selectOption";

        // Refreshes the shared size fields from the device check, as every Context-taking builder
        // does.
        if (Device_info.isTablet(context)) {

            size = "18px";
            radio_text_size = "16pt";
        } else {
            size = "15px";
            radio_text_size = "10pt";
        }

        // optionno picks the option highlighted at load: 0 for A through 3 for D. Any other value,
        // such as -1 for an unanswered question, leaves all four suffixes empty and the page opens
        // with nothing highlighted. Example: optionno 2 sets c to " selectOption", so div a2
        // renders with class "mcqOption   selectOption" and shows the ring.
        if (optionno == 0) {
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
        // isImageViewer false skips both option templates and returns the last one, which renders
        // only the question header; the option strings and optionno then have no effect on the
        // page.
        if (isImageViewer) {
            // isAttempted true picks the read-only template, false the interactive one. Both share
            // styles, option ids a0 to a3, and the MathJax setup placed after the head: the config
            // script first, then MathJax.js loaded asynchronously from app assets, so formulas in
            // questionText and options are typeset.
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
              // In the interactive template getVal first passes the tapped index 0 to 3 to
              // AndroidMsg.getvalue, then adds selectOption to div "a" + index and removes it from
              // the other three, so exactly one option shows the ring afterwards. If the WebView
              // exposes no AndroidMsg, that first call throws and the highlight does not move.
              // Example: tapping C calls getvalue(2), rings a2 and clears a0, a1 and a3.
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





    /**
     * Builds a read-only result page for a four-option question: the chosen and correct options
     * are coloured, and the explanation shows below under the Constants.explanation heading.
     * isCorrectOption carries the index the user chose (0 to 3) and correctOptionPosition the
     * right index. Every option div has class disabled, whose pointer-events:none keeps taps from
     * reaching getVal, so nothing is reported to the app. The question, options and explanation
     * strings are inserted raw.
     */
    public static String getQuestonDetailOptionIndo(String option1,String option2,String option3,String option4,
                                                        Context context,String question,int necessaryfieldForEdit,int correctOptionPosition,
                                                    int isCorrectOption,String explanation,String subject){

        // Empty by default; each can become " correct-option" (green gradient) or " wrong-option"
        // (red gradient), appended after "mcqOption disabled " in the option's class attribute.
        String option1Style="";
        String option2Style="";
        String option3Style="";
        String option4Style="";

        // Shared size fields are refreshed from the device check before the page is built.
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
            // Chosen equals correct, so only that option is coloured green. If both hold the same
            // value outside 0 to 3, no option is coloured.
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

            // Chosen differs from correct: the correct index is marked green, then the chosen
            // index red; since the two indexes differ, the second step never overwrites the first.
            // Example: correct 0, chosen 2 gives A green and C red. A chosen value outside 0 to 3,
            // such as -1 for a skipped question, leaves only the correct option coloured.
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

            // Red style for the chosen option; an index outside 0 to 3 matches no case and leaves
            // all options except the correct one plain.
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


        // Page layout: the question in a bold header, four option cards with ids a0 to a3 and
        // letter badges A to D, then an always-visible explanation block holding
        // Constants.explanation, a line break and the explanation text. The getVal script is the
        // same interactive one used by other pages, but the disabled class blocks the clicks that
        // would call it. Util.getMathMlData output closes the head, after the styles, so any rules
        // it carries come later than these.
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

        // Prints the page to standard output.
        System.out.println(answerHeader);
        // Returns the printed page.
        return answerHeader;
    }

    /**
     * Wraps stored question HTML with the same structure as getQuestion, but built with a
     * StringBuilder, using htmlQuesScripts1 so no grey background is applied, and with a body
     * background of #00000000. In CSS an eight-digit hex colour is #RRGGBBAA, so the final 00
     * alpha makes the body fully transparent and whatever lies behind the WebView shows through.
     * The device font size still overrides the 8px default for question text. The page is printed
     * and returned.
     */
    public static String getReviewQuestion(String inputHtml, Context context) {
        // Device check chooses the question font size that the style block appends.
        if (Device_info.isTablet(context)) {
            size = "18px";
            radio_text_size = "16pt";
        }
        else{
            // Phone size for the question text.
            size="15px";
            radio_text_size = "10pt";
        }

        // Appends run in document order, so the order of these calls is the order of the markup;
        // moving the size-bearing style ahead of htmlQuesScripts1 would let the 8px rule win
        // again.
        StringBuilder sbQues = new StringBuilder();
        sbQues.append("<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'>");
        sbQues.append("<html xmlns='http://www.w3.org/1999/xhtml'>");
        sbQues.append("<head>");
        sbQues.append("<meta http-equiv='Content-Type' content='text/html; charset=utf-8' />");
        sbQues.append("<title>Extra Marks</title> ");
        // Base style block with the 8px defaults; it must precede the next append so the later
        // !important rules take precedence for the .ques_css selectors.
        sbQues.append(htmlQuesScripts1);
        // size is appended between two fixed pieces, so it must be a complete CSS length such as
        // "15px"; an empty value would leave "font-size: !important", a declaration browsers drop,
        // and the 8px default would show.
        sbQues.append("<style>p{ clear:both;}.ques_css, .ques_css *, .ques_css strong *, .ques_css font *, .ques_css spanxx *, font, strong, spanxx, font *, strong *, spanxx *, .GramE, spanxx.GramE, spanxx.GramE *, .ques_css spanxx.GramE { font-size:").append(size).append(" !important;color:#000!important;font-weight:bold;font-family:Gotham, 'Helvetica Neue', Helvetica, Arial, sans-serif !important; verticalx-align:top !important; font-weight: formula_activity !important; margin:0;padding:0; }</style>");
        // Same prepareLinks script as in getQuestion: at load it removes every "/%22" run from
        // each image src and writes the result back. Example: an src "q/fig.png/%22" becomes
        // "q/fig.png". It also logs the number of images to the browser console.
        sbQues.append("<script type='text/javascript' language='Javascript'>function prepareLinks() {var imgs = document.getElementsByTagName('img');" + "console.log('imgs.length :: '+imgs.length); for(var i = 0; i < imgs.length; i++) {var currentimg = imgs[i];" + "var img_src = currentimg.src;" + "img_src=img_src.replace(/\\/\\%22/g, '');" + "currentimg.src=img_src;img_src = currentimg.src; currentimg.onclick = function(){currentimg.src=img_src; console.log('imgs. img_src :: '+img_src);};" + "}}</script>");
        sbQues.append(Util.getMathMlData());
        sbQues.append("</head>");
        // prepareLinks runs from the body's onload event, which fires after the whole document,
        // images included, has loaded.
        sbQues.append("<body onload='prepareLinks();' text='white' style='background-color:#00000000'>");
        sbQues.append("<table text='white' width='100%' border='0' cellspacing='0' cellpadding='0'>");
        sbQues.append("<tr><td width='70%'   align='left' valign='top'>");
        // inputHtml goes in raw inside div.ques_css, so the font rules reach every descendant
        // element; a null input shows as "null".
        sbQues.append("<div style='color:#000000' class='ques_css'>" + inputHtml + "</div></td>");
        sbQues.append("</tr>");

        sbQues.append("</table>");
        sbQues.append("</body></html>");
        // Prints the page to standard output; toString is called again for the return value.
        System.out.println(sbQues.toString());

        // Returns the page text built above.
        return sbQues.toString();
    }


    /**
     * Builds an offline multiple-choice page that starts in one of two states chosen by reply.
     * Options are tapped through checkCorrectAns, which colours the answer, reveals the expert
     * explanation (descId1), disables all four options and reports the tapped option's btn value.
     * The view-answer button calls checkCorrectAnsFinal, which hides itself, reveals the
     * explanation and reports 0. btn1 to btn4 and correctBtn are pasted unquoted into the onClick
     * calls, so each must be a valid JavaScript literal, normally a number such as "3".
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
        // Class added to the view-answer bar; empty leaves the bar visible.
        String displayqp = "";
        // Any nonzero reply, negative values included, counts as answered. Example: reply 0 gives
        // the list class "options hide" and the bar "navBar ", so only the view-answer button
        // shows; reply 2 gives "options " and "navBar hide", so the options show and the button is
        // gone.
        if (reply != 0) {
            // Answered: the option list is shown.
            displayrp = "";
            // Answered: the view-answer bar is hidden, so the explanation appears only after an
            // option tap.
            displayqp = "hide";
        }

        // Page parts: a bold question header, a right-aligned marks line built from
        // Constants.Marks, ":" and mark, the option list, the view-answer bar labelled
        // Constants.view_answer, and an explanation box titled Constants.expert_answer with
        // detailedSoln below it. The box draws an idea icon from the app's asset folder and stays
        // hidden until a tap on an option or the bar removes its hide class. On a miss
        // checkCorrectAns plays audioworng and greens the li whose value equals correctBtn.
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
     * Builds a selectable four-option page with one option optionally highlighted at load;
     * checkBtn picks it, 0 for A through 3 for D, and any other value leaves all plain. Tapping an
     * option runs getVal, which first moves the blue selectOption ring to that div and clears it
     * from the other three, then reports the index to AndroidMsg.getvalue, so the ring moves even
     * if the host call throws. headerTxt and the option strings are inserted raw. The page is
     * printed and returned.
     */
    public static String getQuestonOptionMCQ(String optionA, String optionB
            , String optionC, String optionD, Context context, String headerTxt, int
                                                     checkBtn) {

        // " selectOption" marks the option at index checkBtn as selected
        if (Device_info.isTablet(context)) {
            // Tablet branch writing the shared fields; the option styles in this template use
            // fixed sizes.
            size = "18px";
            radio_text_size = "16pt";
        } else {
            size = "15px";
            radio_text_size = "10pt";
        }
        // Suffixes appended after "mcqOption " for divs a0 to a3; an empty one means no ring at
        // load.
        String class0 = "";
        String class1 = "";
        String class2 = "";
        String class3 = "";
        // Example: checkBtn 1 sets class1, so div a1 opens as "mcqOption  selectOption" with the
        // ring drawn.
        if (checkBtn == 0) {
            class0 = " selectOption";
        } else if (checkBtn == 1) {
            class1 = " selectOption";

        } else if (checkBtn == 2) {
            class2 = " selectOption";
        } else if (checkBtn == 3) {
            class3 = " selectOption";
        }

        // Both the Util.getMathMlData output, inside the head, and the config-driven MathJax
        // loader, after the head and before the body, are embedded. The x-mathjax-config block
        // must stay ahead of the script that loads MathJax.js, because MathJax reads its
        // configuration when it starts. Divs carry ids a0 to a3, which getVal builds as "a" +
        // index, so renaming an id would stop its highlight from moving.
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
        // Prints the page to standard output.
        System.out.println(data);
        // Returns the printed page.
        return data;
    }



    /**
     * Builds a quiz card for a chat-style flow: "Q." with an optional number and the question,
     * options A to D, and an explanation revealed after the first tap. Each li passes its position
     * 0 to 3 first, then its answer id, rightAnsId and its element ids; the position is what
     * reaches AndroidMsg.getvalue. A miss plays the wrong sound and labels the tapped option with
     * Constants.txt_youranswer and the right one with Constants.txt_CorrectAnswer. All options are
     * then disabled, so each card takes one answer.
     */
    public static String ChatBotQuiz(int pos, String question, String explain, int ansId1, int ansId2, int ansId3, int ansId4, int rightAnsId, String ans1, String ans2, String ans3, String ans4, boolean questionVisibility) {
        // Number shown after "Q."; it stays empty when questionVisibility is true, giving a header
        // such as "Q. " followed by the question.
        String quNos = "";
        // Stays empty for a null or zero-length explain, which selects the template without
        // explanation content.
        String explaination = "";
        // The null test comes first so length() is never called on null; null and "" are treated
        // alike.
        if (explain != null && explain.length() != 0) {
            explaination = explain;
        }
        // questionVisibility false shows the 1-based number. Example: pos 4 gives quNos "5" and a
        // header starting "Q.5".
        if (!questionVisibility) {
            // Adding 1 converts the 0-based position to the number the user sees; concatenating
            // with "" turns the int into text.
            quNos = (pos + 1) + "";
        }
        // Both hint texts are spliced into JavaScript string literals in single quotes as well as
        // into HTML spans, so they must not contain a single quote or a line break; either would
        // end the literal early and checkCorrectAns would fail to parse.
        String txt_youranswer = Constants.txt_youranswer;
        String txt_CorrectAnswer = Constants.txt_CorrectAnswer;
        // Filled by exactly one of the two templates below.
        String fullHtmlData = "";
        // With explanation text the descId1 block holds an explainationContent box with a
        // Constants.explanation heading and the text in a p; without it descId1 is empty. Both
        // templates reveal descId1 on the first tap, so an empty explanation shows only that
        // block's padding and top border.
        if (explaination != null && explaination.length() > 0) {
            // checkCorrectAns reveals descId1 and hides submitId1; on a match it shows the tapped
            // R span and adds correctAns (#a3de82). On a miss it shows the tapped W span set to
            // the your-answer label, adds wrongAns (#ff7f7f), plays audioworng, and finds the li
            // whose value equals rightAnsId to show its R span with the correct-answer label.
            // Example: rightAnsId 7 on C, user taps A: A red, C green, getvalue(0). The header
            // click slides the content back into view and hides attempId1.
            fullHtmlData = "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "<meta charset=\"utf-8\">\n" +
                    "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                    "\n" +
                    "<style>\n" +
                    "body {padding:0; margin:0; box-sizing:border-box;}\n" +
                    ".optionBlock{ padding:0px;}\n" +
                    ".ppContainer{ border-radius:4px; color:#000000;font-family: 'arial'; font-size:16px;width:100%; float:left;}\n" +
                    ".ppHead{cursor: pointer;padding:15px;font-size:16px;}\n" +
                    ".ppHead p{margin:0; display:inline;}\n" +
                    ".ppContent .options{ list-style-type:none; padding:0 1px; margin:0;}\n" +
                    ".ppContent .options li{padding:10px 10px 10px 50px; box-shadow:0px 0 3px 1px #cccccc; position: relative; border-radius:4px; background-color: #fff; margin: 15px;}\n" +
                    ".ppContent .options li p{margin:0}\n" +
                    ".ppContent .options li .hints{ position:absolute; right:0; bottom:0;font-size: 14px;padding: 5px 10px;}\n" +
                    ".ppContent .options li .indexen{ width:30px; height:30px; text-align:center; line-height:30px; color:#0070c2; font-weight: bold; position:absolute; left:12px; top:9px;}\n" +
                    ".ppContent .options li:hover,.ppContent .options li:focus{ background-color:#e6f0f9;}\n" +
                    ".ppContent .options li.correctAns{ background-color:#a3de82;}\n" +
                    ".ppContent .options li.correctAns .hints{color:#5abf0e;}\n" +
                    ".ppContent .options li.wrongAns{ background-color:#ff7f7f;}\n" +
                    ".ppContent .options li.wrongAns .hints{color:#d61015;}\n" +
                    ".hide{ display:none;}\n" +
                    ".explaination{padding: 15px; border-top: 1px solid #ccc; width:100%; box-sizing: border-box;}\n" +
                    ".explainationContent{border: 1px solid #68c721;padding: 15px;width:100%; box-sizing: border-box;}\n" +
                    ".explaination h3{margin:0 0 10px 0;}\n" +
                    ".explaination p{margin-top: 0; color: #6c6d71; font-size: 15px; line-height: 20px;}\n" +
                    ".attempt{margin-top: 15px;}\n" +
                    ".attempt a{border-radius: 28px; border: 1px solid #c1bbbb; display: inline-block; color: #c1bbbb; text-decoration: none; font-size: 14px; font-weight:normal; padding: 6px 13px;}\n" +
                    ".align-right{text-align:right}\n" +
                    ".align-center{text-align:center}\n" +
                    ".navBar{ margin-top:30px;}\n" +
                    ".navBar input[type=submit]{display: block; padding: 11px; text-align: center; background: #0170c1; color: #fff; width: 100%; border: 0; border-radius: 0 0 4px 4px;font-size: 17px; cursor:pointer;}\n" +
                    ".disabled{pointer-events: none; opacity: .6;}\n" +
                    "@media(max-width:480px){\n" +
                    ".ppContent .options li{padding-left:60px;}\n" +
                    ".ppContent .options li .indexen{left: 20px;} \n" +
                    "}\n" +
                    "</style>" +
                    "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.8.1/jquery.min.js\"></script>\n" +
                    "<script>\n" +
                    "$(document).ready(function(){\n" +
                    "$(\".ppHead\").click(function(){\n" +
                    "$(\".ppContent\").slideUp(600);\n" +
                    "$(this).next(\".ppContent\").slideDown(600);\n" +
                    "document.getElementById(\"attempId1\").classList.add(\"hide\");\n" +
                    "\n" +
                    " });\n" +
                    " });\n" +
                    "</script>\n" +
                    "<script>\n" +
                    "<!--checkCorrectAnsFinal-->\n" +
                    "\n" +
                    "function checkCorrectAns(clickPos,optionId,optionRightAnser,optId,optRId,optWId,qIds)\n" +
                    "{\n" +
                    "\n" +
                    "//optionId,optionRightAnser,optId,optRId,optWId\n" +
                    "var mystring = document.getElementById(\"fvalue\"+qIds).value;\n" +
                    "//var splits = mystring.split(\",\");\n" +
                    "//var optionId = splits[0];\n" +
                    "//var optionRightAnser = splits[1];\n" +
                    "//var optId = splits[2];\n" +
                    "//var optRId = splits[3];\n" +
                    "//var optWId = splits[4];\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "document.getElementById(\"descId\"+qIds).classList.remove(\"hide\");\n" +
                    "document.getElementById(\"submitId\"+qIds).classList.add(\"hide\");\n" +
                    "  \n" +
                    "if(optionId == optionRightAnser)\n" +
                    "{\n" +
                    "//alert('Right');\n" +
                    "\n" +
                    "  document.getElementById(optRId).removeAttribute(\"class\");\n" +
                    "  document.getElementById(optId).classList.add(\"correctAns\");\n" +
                    "\n" +
                    "\n" +
                    "}else\n" +
                    "{\n" +
                    "document.getElementById(optWId).removeAttribute(\"class\")\n" +
                    "document.getElementById(optId).classList.add(\"wrongAns\");\n" +
                    "  var opt1= document.getElementById(\"opt1\"+qIds).value;\n" +
                    "  var opt2= document.getElementById(\"opt2\"+qIds).value;\n" +
                    "  var opt3= document.getElementById(\"opt3\"+qIds).value;\n" +
                    "  var opt4= document.getElementById(\"opt4\"+qIds).value;\n" +
                    "  \n" +
                    "  \n" +
                    "   document.getElementById(optWId).innerHTML = '" + txt_youranswer + "';\n" +
                    "  \n" +
                    "  \n" +
                    "    \n" +
                    "  \n" +
                    "  \n" +
                    "var audioworng = document.getElementById(\"audioworng\");\n" +
                    "  audioworng.play();   if(opt1 == optionRightAnser )\n" +
                    "  {\n" +
                    "  document.getElementById(\"opt1R\"+qIds).removeAttribute(\"class\");\n" +
                    "  document.getElementById(\"opt1\"+qIds).classList.add(\"correctAns\");\n" +
                    "  \n" +
                    "  document.getElementById('opt1R'+qIds).innerHTML = '" + txt_CorrectAnswer + "';\n" +
                    "  }else if(opt2 == optionRightAnser)\n" +
                    "  {\n" +
                    "    document.getElementById(\"opt2R\"+qIds).removeAttribute(\"class\");\n" +
                    "  document.getElementById(\"opt2\"+qIds).classList.add(\"correctAns\");\n" +
                    "   document.getElementById('opt2R'+qIds).innerHTML = '" + txt_CorrectAnswer + "';\n" +
                    "  }else if(opt3 == optionRightAnser)\n" +
                    "  {\n" +
                    "  document.getElementById(\"opt3R\"+qIds).removeAttribute(\"class\");\n" +
                    "  document.getElementById(\"opt3\"+qIds).classList.add(\"correctAns\");\n" +
                    "    document.getElementById('opt3R'+qIds).innerHTML = '" + txt_CorrectAnswer + "';\n" +
                    "  }else if(opt4 == optionRightAnser)\n" +
                    "  {\n" +
                    "    document.getElementById(\"opt4R\"+qIds).removeAttribute(\"class\");\n" +
                    "  document.getElementById(\"opt4\"+qIds).classList.add(\"correctAns\");\n" +
                    "    document.getElementById('opt4R'+qIds).innerHTML = '" + txt_CorrectAnswer + "';\n" +
                    "  }\n" +
                    "\n" +
                    "}\n" +
                    "         document.getElementById(\"opt1\"+qIds).classList.add(\"disabled\");\n" +
                    "         document.getElementById(\"opt2\"+qIds).classList.add(\"disabled\");\n" +
                    "         document.getElementById(\"opt3\"+qIds).classList.add(\"disabled\");\n" +
                    "         document.getElementById(\"opt4\"+qIds).classList.add(\"disabled\");\n" +
                    "\n" +
                    "\n" +
                    "document.getElementById(\"descId1\").classList.remove(\"hide\");\n" + " AndroidMsg.getvalue(clickPos); \n" +
                    "}\n" + "</script>\n" + "<script>\n" + "function checkCorrectAns11(optionId,optionRightAnser,optId,optRId,optWId,qIds)\n" + "{\n" + "\n" +
                    "//document.getElementById(\"submitId\"+qIds).classList.remove(\"disabled\");\n" + " document.getElementById(\"allValue\"+qIds).removeAttribute(\"class\");\n" + "document.getElementById(\"fvalue\"+qIds).value =optionId+','+optionRightAnser+','+optId+','+optRId+','+optWId;\n" + "}\n" + "</script>\n" + Util.getMathMlData() + "</head>\n" + "\n" + "<div class=\"optionBlock\">\n" + "  <div class=\"ppContainer\">\n" +
                    "    <div class=\"ppHead\">Q." + quNos + " " + question + "" +
                    "     <div class=\"attempt align-right\" id=\"attempId1\"></div>\n" + "    </div>\n" + "    <div class=\"ppContent\">\n" + "      <ul class=\"options\">\n" + "        <li id=\"opt11\" onClick=\"checkCorrectAns(0," + ansId1 + "," + rightAnsId + ",'opt11','opt1R1','opt1W1',1)\" " + "value=\"" + ansId1 + "\"><span class=\"indexen\">A</span>" + ans1 +
                    "\n         <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">" + txt_youranswer + "</span><span id=\"opt1W1\" class=\"hide\">" + txt_CorrectAnswer + "</span></div>\n" + "        </li>\n" + "        <li  id=\"opt21\"  onClick=\"checkCorrectAns(1," + ansId2 + "," + rightAnsId + ",'opt21','opt2R1','opt2W1',1)\" " + "value=\"" + ansId2 +
                    "\"><span class=\"indexen\">B</span>" + ans2 + "\n        <div class=\"hints\"><span  id=\"opt2R1\"  class=\"hide\">" + txt_youranswer + "</span><span id=\"opt2W1\"  class=\"hide\">" + txt_CorrectAnswer + "</span></div>\n" + "        </li>\n" + "        <li id=\"opt31\" onClick=\"checkCorrectAns(2," + ansId3 + "," + rightAnsId + ",'opt31','opt3R1','opt3W1',1)\" " + "value=\"" + ansId3 + "\"><span class=\"indexen\">C</span>" + ans3 +
                    "\n         <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">" + txt_youranswer + "</span><span id=\"opt3W1\" class=\"hide\">" + txt_CorrectAnswer + "</span></div>\n" + "        </li>\n" + "        <li  id=\"opt41\" onClick=\"checkCorrectAns(3," + ansId4 + "," + rightAnsId + ",'opt41','opt4R1','opt4W1',1)\" " + "value=\"" + ansId4 +
                    "\"><span class=\"indexen\">D</span>" + ans4 + "\n        <div class=\"hints\"><span id=\"opt4R1\" class=\"hide\">" + txt_youranswer + "</span><span id=\"opt4W1\" class=\"hide\">" + txt_CorrectAnswer + "</span></div>\n" + "        </li>\n" + "      </ul>\n" + " " +
                    "      <div class=\"navBar hide\" id=\"submitId1\"><input type=\"submit\" class=\"disabled\" id=\"allValue1\" onClick=\"checkCorrectAnsFinal(1)\"  value=\"Submit\"></div>\n" + "       <input type=\"hidden\" id=\"fvalue1\">\n" + "      <!--Explain-->\n" + "      <div class=\"explaination hide\" id=\"descId1\" >\n" +
                    "   <div class=\"explainationContent\">\n" + "      <h3>" + Constants.explanation + "</h3>\n" + "      <p>" + explaination + "</p>\n" + "      </div>      </div>\n" + "      </div>\n" + "    </div>\n" + "  </div>\n" + "  \n" + "</div>\n" + "<!--Wrong Beep-->\n" + "<audio id=\"audioworng\" " +
                    "src=\"file:///android_res/raw/alrt.mp3\" ></audio>\n" + "<!--Right Beep-->\n" + "<audio id=\"audioright\" src=\"file:///android_res/raw/alrt.mp3\" ></audio>" +
                    "</html>\n";

        } else {
            // Template without explanation content; its script, ids and styles match the other
            // branch, so edits to quiz behaviour must be made in both strings.
            fullHtmlData = "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "<meta charset=\"utf-8\">\n" +
                    "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                    "\n" +
                    "<style>\n" +
                    "body {padding:0; margin:0; box-sizing:border-box;}\n" +
                    ".optionBlock{ padding:0px;}\n" +
                    ".ppContainer{ border-radius:4px; color:#000000;font-family: 'arial'; font-size:16px;width:100%; float:left;}\n" +
                    ".ppHead{cursor: pointer;padding:15px;font-size:16px;}\n" +
                    ".ppHead p{margin:0; display:inline;}\n" +
                    ".ppContent .options{ list-style-type:none; padding:0 1px; margin:0;}\n" +
                    ".ppContent .options li{padding:10px 10px 10px 50px; box-shadow:0px 0 3px 1px #cccccc; position: relative; border-radius:4px; background-color: #fff; margin: 15px;}\n" +
                    ".ppContent .options li p{margin:0}\n" +
                    ".ppContent .options li .hints{ position:absolute; right:0; bottom:0;font-size: 14px;padding: 5px 10px;}\n" +
                    ".ppContent .options li .indexen{ width:30px; height:30px; text-align:center; line-height:30px; color:#0070c2; font-weight: bold; position:absolute; left:12px; top:9px;}\n" +
                    ".ppContent .options li:hover,.ppContent .options li:focus{ background-color:#e6f0f9;}\n" +
                    ".ppContent .options li.correctAns{ background-color:#a3de82;}\n" +
                    ".ppContent .options li.correctAns .hints{color:#5abf0e;}\n" +
                    ".ppContent .options li.wrongAns{ background-color:#ff7f7f;}\n" +
                    ".ppContent .options li.wrongAns .hints{color:#d61015;}\n" +
                    ".hide{ display:none;}\n" +
                    ".explaination{padding: 15px; border-top: 1px solid #ccc; width:100%; box-sizing: border-box;}\n" +
                    ".explainationContent{border: 1px solid #68c721;padding: 15px;width:100%; box-sizing: border-box;}\n" +
                    ".explaination h3{margin:0 0 10px 0;}\n" +
                    ".explaination p{margin-top: 0; color: #6c6d71; font-size: 15px; line-height: 20px;}\n" +
                    ".attempt{margin-top: 15px;}\n" +
                    ".attempt a{border-radius: 28px; border: 1px solid #c1bbbb; display: inline-block; color: #c1bbbb; text-decoration: none; font-size: 14px; font-weight:normal; padding: 6px 13px;}\n" +
                    ".align-right{text-align:right}\n" +
                    ".align-center{text-align:center}\n" +
                    ".navBar{ margin-top:30px;}\n" +
                    ".navBar input[type=submit]{display: block; padding: 11px; text-align: center; background: #0170c1; color: #fff; width: 100%; border: 0; border-radius: 0 0 4px 4px;font-size: 17px; cursor:pointer;}\n" +
                    ".disabled{pointer-events: none; opacity: .6;}\n" +
                    "@media(max-width:480px){\n" +
                    ".ppContent .options li{padding-left:60px;}\n" +
                    ".ppContent .options li .indexen{left: 20px;} \n" +
                    "}\n" +
                    "</style>" +
                    "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.8.1/jquery.min.js\"></script>\n" +
                    "<script>\n" +
                    "$(document).ready(function(){\n" +
                    "$(\".ppHead\").click(function(){\n" +
                    "$(\".ppContent\").slideUp(600);\n" +
                    "$(this).next(\".ppContent\").slideDown(600);\n" +
                    "document.getElementById(\"attempId1\").classList.add(\"hide\");\n" +
                    "\n" +
                    " });\n" +
                    " });\n" +
                    "</script>\n" +
                    "<script>\n" +
                    "<!--checkCorrectAnsFinal-->\n" +
                    "\n" +
                    "function checkCorrectAns(clickPos,optionId,optionRightAnser,optId,optRId,optWId,qIds)\n" +
                    "{\n" +
                    "\n" +
                    "//optionId,optionRightAnser,optId,optRId,optWId\n" +
                    "var mystring = document.getElementById(\"fvalue\"+qIds).value;\n" +
                    "//var splits = mystring.split(\",\");\n" +
                    "//var optionId = splits[0];\n" +
                    "//var optionRightAnser = splits[1];\n" +
                    "//var optId = splits[2];\n" +
                    "//var optRId = splits[3];\n" +
                    "//var optWId = splits[4];\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "document.getElementById(\"descId\"+qIds).classList.remove(\"hide\");\n" +
                    "document.getElementById(\"submitId\"+qIds).classList.add(\"hide\");\n" +
                    "  \n" +
                    "if(optionId == optionRightAnser)\n" +
                    "{\n" +
                    "//alert('Right');\n" +
                    "\n" +
                    "  document.getElementById(optRId).removeAttribute(\"class\");\n" +
                    "  document.getElementById(optId).classList.add(\"correctAns\");\n" +
                    "\n" +
                    "\n" +
                    "}else\n" +
                    "{\n" +
                    "document.getElementById(optWId).removeAttribute(\"class\")\n" +
                    "document.getElementById(optId).classList.add(\"wrongAns\");\n" +
                    "  var opt1= document.getElementById(\"opt1\"+qIds).value;\n" +
                    "  var opt2= document.getElementById(\"opt2\"+qIds).value;\n" +
                    "  var opt3= document.getElementById(\"opt3\"+qIds).value;\n" +
                    "  var opt4= document.getElementById(\"opt4\"+qIds).value;\n" +
                    "  \n" +
                    "  \n" +
                    "   document.getElementById(optWId).innerHTML = '" + txt_youranswer + "';\n" +
                    "  \n" +
                    "  \n" +
                    "    \n" +
                    "  \n" +
                    "  \n" +
                    "var audioworng = document.getElementById(\"audioworng\");\n" +
                    "  audioworng.play();   if(opt1 == optionRightAnser )\n" +
                    "  {\n" +
                    "  document.getElementById(\"opt1R\"+qIds).removeAttribute(\"class\");\n" +
                    "  document.getElementById(\"opt1\"+qIds).classList.add(\"correctAns\");\n" +
                    "  \n" +
                    "  document.getElementById('opt1R'+qIds).innerHTML = '" + txt_CorrectAnswer + "';\n" +
                    "  }else if(opt2 == optionRightAnser)\n" +
                    "  {\n" +
                    "    document.getElementById(\"opt2R\"+qIds).removeAttribute(\"class\");\n" +
                    "  document.getElementById(\"opt2\"+qIds).classList.add(\"correctAns\");\n" +
                    "   document.getElementById('opt2R'+qIds).innerHTML = '" + txt_CorrectAnswer + "';\n" +
                    "  }else if(opt3 == optionRightAnser)\n" +
                    "  {\n" +
                    "  document.getElementById(\"opt3R\"+qIds).removeAttribute(\"class\");\n" +
                    "  document.getElementById(\"opt3\"+qIds).classList.add(\"correctAns\");\n" +
                    "    document.getElementById('opt3R'+qIds).innerHTML = '" + txt_CorrectAnswer + "';\n" +
                    "  }else if(opt4 == optionRightAnser)\n" +
                    "  {\n" +
                    "    document.getElementById(\"opt4R\"+qIds).removeAttribute(\"class\");\n" +
                    "  document.getElementById(\"opt4\"+qIds).classList.add(\"correctAns\");\n" +
                    "    document.getElementById('opt4R'+qIds).innerHTML = '" + txt_CorrectAnswer + "';\n" +
                    "  }\n" +
                    "\n" +
                    "}\n" +
                    "         document.getElementById(\"opt1\"+qIds).classList.add(\"disabled\");\n" +
                    "         document.getElementById(\"opt2\"+qIds).classList.add(\"disabled\");\n" +
                    "         document.getElementById(\"opt3\"+qIds).classList.add(\"disabled\");\n" +
                    "         document.getElementById(\"opt4\"+qIds).classList.add(\"disabled\");\n" +
                    "\n" +
                    "\n" +
                    "document.getElementById(\"descId1\").classList.remove(\"hide\");\n" + " AndroidMsg.getvalue(clickPos); \n" +
                    "}\n" + "</script>\n" + "<script>\n" + "function checkCorrectAns11(optionId,optionRightAnser,optId,optRId,optWId,qIds)\n" + "{\n" + "\n" +
                    "//document.getElementById(\"submitId\"+qIds).classList.remove(\"disabled\");\n" + " document.getElementById(\"allValue\"+qIds).removeAttribute(\"class\");\n" + "document.getElementById(\"fvalue\"+qIds).value =optionId+','+optionRightAnser+','+optId+','+optRId+','+optWId;\n" + "}\n" + "</script>\n" + Util.getMathMlData() + "</head>\n" + "\n" + "<div class=\"optionBlock\">\n" + "  <div class=\"ppContainer\">\n" +
                    "    <div class=\"ppHead\">Q." + quNos + " " + question + "" +
                    "     <div class=\"attempt align-right\" id=\"attempId1\"></div>\n" + "    </div>\n" + "    <div class=\"ppContent\">\n" + "      <ul class=\"options\">\n" + "        <li id=\"opt11\" onClick=\"checkCorrectAns(0," + ansId1 + "," + rightAnsId + ",'opt11','opt1R1','opt1W1',1)\" " + "value=\"" + ansId1 + "\"><span class=\"indexen\">A</span>" + ans1 +
                    "\n         <div class=\"hints\"><span id=\"opt1R1\" class=\"hide\">" + txt_youranswer + "</span><span id=\"opt1W1\" class=\"hide\">" + txt_CorrectAnswer + "</span></div>\n" + "        </li>\n" + "        <li  id=\"opt21\"  onClick=\"checkCorrectAns(1," + ansId2 + "," + rightAnsId + ",'opt21','opt2R1','opt2W1',1)\" " + "value=\"" + ansId2 +
                    "\"><span class=\"indexen\">B</span>" + ans2 + "\n        <div class=\"hints\"><span  id=\"opt2R1\"  class=\"hide\">" + txt_youranswer + "</span><span id=\"opt2W1\"  class=\"hide\">" + txt_CorrectAnswer + "</span></div>\n" + "        </li>\n" + "        <li id=\"opt31\" onClick=\"checkCorrectAns(2," + ansId3 + "," + rightAnsId + ",'opt31','opt3R1','opt3W1',1)\" " + "value=\"" + ansId3 + "\"><span class=\"indexen\">C</span>" + ans3 +
                    "\n         <div class=\"hints\"><span id=\"opt3R1\" class=\"hide\">" + txt_youranswer + "</span><span id=\"opt3W1\" class=\"hide\">" + txt_CorrectAnswer + "</span></div>\n" + "        </li>\n" + "        <li  id=\"opt41\" onClick=\"checkCorrectAns(3," + ansId4 + "," + rightAnsId + ",'opt41','opt4R1','opt4W1',1)\" " + "value=\"" + ansId4 +
                    "\"><span class=\"indexen\">D</span>" + ans4 + "\n        <div class=\"hints\"><span id=\"opt4R1\" class=\"hide\">" + txt_youranswer + "</span><span id=\"opt4W1\" class=\"hide\">" + txt_CorrectAnswer + "</span></div>\n" + "        </li>\n" + "      </ul>\n" + " " +
                    "      <div class=\"navBar hide\" id=\"submitId1\"><input type=\"submit\" class=\"disabled\" id=\"allValue1\" onClick=\"checkCorrectAnsFinal(1)\"  value=\"Submit\"></div>\n" + "       <input type=\"hidden\" id=\"fvalue1\">\n" + "      <!--Explain-->\n" + "      <div class=\"explaination hide\" id=\"descId1\" >\n" +
                    "      </div>\n" + "      </div>\n" + "    </div>\n" + "  </div>\n" + "  \n" + "</div>\n" + "<!--Wrong Beep-->\n" + "<audio id=\"audioworng\" " +
                    "src=\"file:///android_res/raw/alrt.mp3\" ></audio>\n" + "<!--Right Beep-->\n" + "<audio id=\"audioright\" src=\"file:///android_res/raw/alrt.mp3\" ></audio>" +
                    "</html>";

        }

        // Prints whichever template was chosen to standard output.
        System.out.println(fullHtmlData);
        // Returns the chosen page.
        return fullHtmlData;
    }


    /**
     * Static helpers that build HTML markup for question review cards and
     * explanation views.
     */

    private static String escapeHtml(String text) {
        // Null yields an empty string, so callers can pass an absent answer text and concatenate
        // the result without their own null check.
        if (text == null) {
            return "";
        }
        // Initial capacity is the input length, the least the output can need; each escape adds
        // characters and the builder grows on demand.
        StringBuilder out = new StringBuilder(text.length());
        // Walks UTF-16 chars one at a time; both halves of a surrogate pair fall to the default
        // case and pass through unchanged.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Replaces the five characters HTML treats as markup or attribute delimiters with
            // entities, in one pass, so an ampersand produced by an earlier replacement is never
            // escaped again. Example: Tom's "a<b & c" becomes Tom&#39;s &quot;a&lt;b &amp;
            // c&quot;.
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        // Returns the escaped text, never null.
        return out.toString();
    }

    /**
     * Builds a result card for a subjective question: a heading with Constants.question and the
     * index, marks with a singular or plural label, the question, the user's answer and the
     * explanation, each under a Constants heading. The typed answer is escaped; question and
     * explanation text go in raw. Answer and explanation images become markup through
     * Util.getTeacherExplaination with keycode and isExplanation. sendImageUrl forwards its
     * arguments to AndroidMsg.getImageUrl. marks and outcome must not be null, since
     * equalsIgnoreCase is called on both.
     */
    public static String getHandleSubjective(int questionIndex, String questionText, String outcome, String explanationText, String attemptedText, String marks, ArrayList<AttemptedImage> attemptedImages, ArrayList<AttemptedImage> explanationImages, int keycode, boolean isExplanation) {

        String marksLabel;
        // Only the exact text "1" takes the singular: "1" gives "1 Mark", while "2", "0" or "1.0"
        // give "2 Marks", "0 Marks" and "1.0 Marks".
        if (marks.equalsIgnoreCase("1")) {
            // Singular label, printed after the marks value in the orange header span.
            marksLabel = "Mark";
        } else {
            // Plural label for every other marks text, including "0".
            marksLabel = "Marks";
        }

        boolean isRightAndWrong = outcome.equalsIgnoreCase("right") || outcome.equalsIgnoreCase("wrong");
        boolean isSkipped = outcome.equalsIgnoreCase("skipp");


        String attemptedHtml;

        // A null list is replaced so the size() test and Util.getTeacherExplaination receive a
        // list; only the parameter is reassigned, so the caller's variable is untouched.
        if (attemptedImages == null) {
            // The new empty list makes size() return 0, sending a null-image answer down the
            // text-only path.
            attemptedImages = new ArrayList<>();
        }

        // "Not Available" is used only when there is no typed text (null or empty) and no images;
        // whitespace-only text counts as text and goes through escaping.
        if ((attemptedText == null || attemptedText.equalsIgnoreCase("")) && attemptedImages.size() <= 0) {
            attemptedHtml = "Not Available";


        } else {

            // Reached with text, images or both. Text is escaped, so markup the user typed shows
            // literally: "<b>x</b>" appears as those characters, not bold. If only images exist
            // attemptedText may be null, and escapeHtml turns it into "", leaving just a newline
            // and the image markup.
            attemptedHtml = escapeHtml(attemptedText) + "\n" + Util.getTeacherExplaination(attemptedImages, keycode, isExplanation);


        }

        // Same null guard for explanation images, before their size is tested and they are passed
        // on.
        if (explanationImages == null) {
            // An empty list gives size 0 and adds no explanation images.
            explanationImages = new ArrayList<>();
        }

        String explanationHtml;

        // Normalising null to "" lets the emptiness test and the concatenation run without further
        // checks; otherwise a null explanation would print as "null".
        if (explanationText == null) {
            explanationText = "";
        }


        // For a non-null string both tests ask the same thing; with the image count they split the
        // work into four cases: no text and no images, no text with images, text without images,
        // and text with images. The four templates carry identical markup, so the output does not
        // depend on which case is taken, and any edit to the card has to be repeated in all four.
        if (explanationText.equalsIgnoreCase("") || explanationText.length() <= 0) {

            // Nested split on explanation images; either branch produces the same card.
            if (explanationImages.size() <= 0) {

                // Card layout: a 360px-wide bordered container in the Roboto web font, loaded over
                // the network, with the question number in blue and marks floated right in orange,
                // then question, your-answer and explanation sections under underlined titles.
                // .imgbox tiles are 32% wide, three to a row, with .imgpub holding an image and
                // .imagecout an overlay that gets a dark tint on the last tile. The explanation
                // text is raw HTML here, while attemptedHtml was escaped earlier.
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

                // Same markup as the first template, kept separate for this case; a change to the
                // card must be copied here too.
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

            // Text present and no explanation images; the card is still the shared template.
            if (explanationImages.size() <= 0) {

                // Identical card template; with an empty image list Util.getTeacherExplaination is
                // still called and its result placed after the explanation text.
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

                // Text and images both present; identical card template again, so all four strings
                // must stay in step.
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

        // Returns whichever of the four identical cards was built; nothing is printed or logged
        // here.
        return explanationHtml;
    }

    /**
     * Builds a plain card for one answered question: question number and marks, question text,
     * attempted answer letter and text, correct answer letter and text, time taken and
     * explanation. Index strings "1" to "4" become letters A to D. correctAnswerIndex and
     * attemptedAnswerIndex must not be null, since equalsIgnoreCase is called on them. All other
     * text is inserted raw, and the marks label always reads "Mark" whatever the value. The page
     * loads the Open Sans web font from the network.
     */
    public static String explanationView(String questionIndex, String marks, String timeTaken, String correctAnswer, String attemptedAnswerText, String attemptedAnswer, String correctAnswerText, String questionText, String explanationText, String attemptedAnswerIndex, String correctAnswerIndex) {

        // Stays empty for any correct index other than "1" to "4", so "Correct Answer :" is then
        // followed by no letter.
        String correctAnswerindex = "";

        // The "C" start value never reaches the page: the chain below assigns a letter for "1" to
        // "4" and "" otherwise, so "0" or "" shows a blank letter.
        String attemptedAnswerindex = "C";

        // Maps 1-based index text to a letter: "3" gives "C". The text must be a bare digit; "03"
        // or " 3" match no case.
        if (correctAnswerIndex.equalsIgnoreCase("1")) {
            // Index "1" is the first option, shown as A.
            correctAnswerindex = "A";
        } else if (correctAnswerIndex.equalsIgnoreCase("2")) {
            correctAnswerindex = "B";
        } else if (correctAnswerIndex.equalsIgnoreCase("3")) {
            correctAnswerindex = "C";
        } else if (correctAnswerIndex.equalsIgnoreCase("4")) {
            correctAnswerindex = "D";
        }

        // Same mapping for the attempted answer; any value outside "1" to "4", such as one sent
        // for a skipped question, ends in the blank branch.
        if (attemptedAnswerIndex.equalsIgnoreCase("1")) {
            attemptedAnswerindex = "A";
        } else if (attemptedAnswerIndex.equalsIgnoreCase("2")) {
            attemptedAnswerindex = "B";
        } else if (attemptedAnswerIndex.equalsIgnoreCase("3")) {
            attemptedAnswerindex = "C";
        } else if (attemptedAnswerIndex.equalsIgnoreCase("4")) {
            attemptedAnswerindex = "D";
        } else {
            // Blank letter for unmatched input, replacing the "C" start value.
            attemptedAnswerindex = "";
        }

        // The returned text begins with a newline before the doctype. The card (card-ui) has 15px
        // padding, caps images at the card width and separates the explanation with a top border.
        // Text arguments go in as given, so a null correctAnswerText or explanationText shows
        // "null". timeTaken appears exactly as passed, with no formatting, and the heading reads
        // "Question N:" using questionIndex unchanged.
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
                "\t<div class=\"font16 font-bold mt15\">Time Taken : <span class=\"font-regular\">" + timeTaken + "</span></div>\n" +
                "\n" +
                "\t<div class=\"font16 font-bold mt15 explaination\">Explanation :</div>\n" +
                "\t<div class=\"answerdiv font14 mt10\">" + explanationText + "</div>\n" +
                "\t\n" +
                "</div>\n" +
                "</body>\n" +
                "</html>";

    }



    /**
     * Builds a result page for an answered objective question. answer and actualAnswer are matched
     * case-insensitively against the label strings passed as A to D to choose each option's CSS
     * class: right-option for a correct pick, wrong-option for a wrong pick, and correctans, a
     * green outline with a drawn tick, for the right option the user did not pick. answer and
     * actualAnswer must not be null. The explanation sits in a collapsible section toggled by
     * showExplaination, with jQuery and Font Awesome loaded from the network.
     */
    public static String objectiveViewQuestionLayout(String optionA, String optionB, String optionC, String optionD, String A, String B, String C, String D, String question, int marks, String explanation, String qtype, String answer,String actualAnswer, int qNo){

        // An empty class leaves a plain bordered option card.
        String cssClsOptionA = "", cssClsOptionB = "", cssClsOptionC = "", cssClsOptionD = "";
        // Correctness compares answer with actualAnswer directly, not through the labels, so a
        // correct answer that matches no label colours nothing.
        boolean isCorrectAnswer = answer.equalsIgnoreCase(actualAnswer);

        /////  User Answer
        if(answer.equalsIgnoreCase(A)) {
            // answer matched label A: green (#3EE54A) if correct, red (#FF7070) if not. The
            // else-if chain stops at the first matching label, so duplicate labels colour only the
            // earliest.
            if (isCorrectAnswer) {
                // Correct pick on A.
                cssClsOptionA = "right-option";
            } else {
                // Wrong pick on A; the right option is marked separately below.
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
            // Runs only for a wrong pick, so correctans never overwrites a right-option class.
            // Example: labels "a" to "d", answer "b", actual "d": B gets wrong-option, D gets
            // correctans with its tick. With answer "d" instead, D alone gets right-option. If
            // answer matches no label, as for a skipped question, only the correctans mark
            // appears.
            if(actualAnswer.equalsIgnoreCase(A)) {
                // Right option A outlined in green with a tick drawn by the :before and :after
                // rules.
                cssClsOptionA = "correctans";
            }else if(actualAnswer.equalsIgnoreCase(B)) {
                cssClsOptionB = "correctans";
            }else if(actualAnswer.equalsIgnoreCase(C)){
                cssClsOptionC = "correctans";
            }else if(actualAnswer.equalsIgnoreCase(D)){
                cssClsOptionD = "correctans";
            }
        }

        // Layout: a header with "qNo." and the question, a right-aligned "MM : marks" line, four
        // option divs opt11 to opt41 with the computed classes, and the explanation section whose
        // body starts hidden (display:none). Tapping the "Explanation" row runs showExplaination,
        // which slides every .explainationbody open or shut and toggles fa-angle-up on every .fa
        // icon; the page holds one of each. MathJax is configured inline with the same settings as
        // the config field and loaded from app assets afterwards.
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
        // Logs the whole page at debug level under the tag "html".
        Log.d("html",htmlString);
        // Returns the logged page.
        return htmlString;

    }

    /**
     * question and explanation go in as raw HTML, while qNo and marks are ints printed as digits
     * in the "N." badge and the "MM : N" line. The explanation body starts collapsed
     * (display:none) and opens on a tap on its header row. MathJax is configured inline and loaded
     * from app assets exactly as in objectiveViewQuestionLayout, and jQuery, which
     * showExplaination needs, comes from the network.
     */
    public static String subjectiveViewQuestionLayout(String question, String explanation, int qNo, int marks){
        // Same page shell as the objective layout, but with no option list and no logging. The
        // collapsible section is labelled "View Correct Answer", so the explanation text is where
        // the answer is shown.
        // showExplaination toggles every .explainationbody and every .fa on the page. That works
        // only because each page holds one explanation section and one icon.
        return "<!doctype html>\n" +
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

    }


}
