package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Util;

/*
 * Builds HTML markup for multiple-choice question options, sizing the text by
 * device type and returning the finished markup as a string.
 */
public class ConvertHTML {
    /**
     * Shared by every builder in this class and overwritten on each call. They hold whatever the
     * most recent builder chose. Each builder assigns them itself just before concatenating, so
     * nothing outside a single call should depend on their current value.
     */
    static String size ="", radio_text_size = "";
    /**
     * Builds a full page with four options lettered A to D. The value sent back is the option's
     * zero-based position as a string: A sends "0", B "1", C "2" and D "3". Each answer string
     * goes into its label without escaping, so it is parsed as HTML. Callers pass markup, and any
     * text containing < or & is read as tags or entities.
     */
    public static String getQuestonOptionUncheck(String ans1, String ans2, String ans3, String ans4, Context mcontext){
        // The device check has to run before the markup is built, because size is read during the
        // concatenation below. Tablets get 18px option text, other devices 15px; the value carries
        // its unit, so it is dropped into the CSS as is.
        if (Device_info.isTablet(mcontext)) {
            size = "18px";
            radio_text_size = "16pt";
        }else{
            size = "15px";
            radio_text_size = "10pt";
        }
        // The script reports a choice by calling AndroidMsg.getvalue with the checked radio's
        // value. The WebView showing this page must therefore expose an object named AndroidMsg
        // with a getvalue method. Without it, tapping an option raises a script error and nothing
        // reaches the app. Every input shares the name radio-group, so at most one can be checked,
        // and the loop stops at the first checked one it finds.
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
                "<td><input id=\"radio-4\"  name=\"radio-group\" value=\"3\" type=\"radio\" onclick=\"getVal()\"></td>" +
                "<td><label for=\"radio-4\" class=\"radio-custom-label\">"+ ans4 +" </td>"+
                "</tr>"+
                "</table>" +
                "</body>" +
                "</html>";
        // Nothing is cached. Each call rebuilds the page from scratch and checks the device type
        // again.
        return html;
    }
    /**
     * Produces the same page as getQuestonOptionUncheck, with the same A to D mapping onto "0" to
     * "3". This variant also writes the whole page, answer markup included, to standard output on
     * every call.
     */
    public static String getQuestonOptionDefault(String ans1, String ans2, String ans3, String ans4, Context mcontext){
        // Same sizing rule as the other builders, and it overwrites the shared fields in the same
        // way.
        if (Device_info.isTablet(mcontext)) {
            size = "18px";
            radio_text_size = "16pt";
        }else{
            size = "15px";
            radio_text_size = "10pt";
        }

        // Apart from the surrounding method, this markup matches getQuestonOptionUncheck character
        // for character. A change to the script, styles or row layout has to be repeated in every
        // builder, or the pages will behave differently.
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
        System.out.println(html);

        return html;
    }

    /**
     * One-option variant that shows only row A. Since a row's value is its position, any selection
     * made on this page always reports "0".
     */
    public static String getQuestonOptionDefault_ony_one(String ans1, Context mcontext){

        // Sizing follows the same tablet rule as the four-option builders.
        if (Device_info.isTablet(mcontext)) {
            size = "18px";
            radio_text_size = "16pt";
        }else{
            size = "15px";
            radio_text_size = "10pt";
        }

        // Same head, script and styles as the four-option page, so this page talks to the app
        // through the same AndroidMsg.getvalue callback.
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
        System.out.println(html);

        return html;
    }
    /**
     * Two-option variant that shows rows A and B, reporting "0" and "1". Only the first two
     * answers appear, in the order they are passed.
     */
    public static String getQuestonOptionDefault_ony_two(String ans1, String ans2, Context mcontext){

        // Sizing follows the same tablet rule as the four-option builders.
        if (Device_info.isTablet(mcontext)) {
            size = "18px";
            radio_text_size = "16pt";
        }else{
            size = "15px";
            radio_text_size = "10pt";
        }

        // Same head, script and styles as the four-option page. Only the number of rows in the
        // table differs.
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
        System.out.println(html);

        return html;
    }

    /**
     * Three-option variant that shows rows A to C, reporting "0" to "2". Because each row's value
     * equals its position, a reported value maps back to the answer list the same way on every
     * variant.
     */
    public static String getQuestonOptionDefault_ony_three(String ans1, String ans2, String ans3,  Context mcontext){

        // Sizing follows the same tablet rule as the four-option builders.
        if (Device_info.isTablet(mcontext)) {
            size = "18px";
            radio_text_size = "16pt";
        }else{
            size = "15px";
            radio_text_size = "10pt";
        }

        // Same head, script and styles as the four-option page. Row D is left out, so the value
        // "3" can never be reported from this page.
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
        System.out.println(html);

        return html;
    }
}
