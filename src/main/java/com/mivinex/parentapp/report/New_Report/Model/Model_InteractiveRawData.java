/*
 * Eight String fields with getters only and no setters or constructor, so they can only be filled
 * by reflection-based mapping and otherwise stay null.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * Interactive banner settings of a class, stored as sent.
 */
public class Model_InteractiveRawData {

    /**
     * The enable and visibility flags are kept as text, so callers compare strings rather than
     * booleans, and a missing value is null rather than false.
     */
    private String is_interactive_banner_enable;
    private String is_header_visible;
    private String header_heading;
    private String header_description;
    private String is_footer_visible;
    private String footer_heading;
    private String page_open_mode;
    /**
     * The video details arrive as a single String, and any structure inside it is left for the
     * reader to parse.
     */
    private String interactive_video_details;

    public String getIs_interactive_banner_enable() {
        return is_interactive_banner_enable;
    }

    public String getIs_header_visible() {
        return is_header_visible;
    }

    public String getHeader_heading() {
        return header_heading;
    }

    public String getHeader_description() {
        return header_description;
    }

    public String getIs_footer_visible() {
        return is_footer_visible;
    }

    public String getFooter_heading() {
        return footer_heading;
    }

    public String getPage_open_mode() {
        return page_open_mode;
    }

    public String getInteractive_video_details() {
        return interactive_video_details;
    }
}
