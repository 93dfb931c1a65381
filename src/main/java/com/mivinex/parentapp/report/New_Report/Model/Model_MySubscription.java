/*
 * Sixteen String fields, each with its own getter and with no setters or constructor, so values
 * arrive only through reflection-based mapping and stay null otherwise. Dates, prices and validity
 * are all kept as text.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * One validity-based subscription package of the user.
 */
public class Model_MySubscription {

    private String subscription_id;
    private String package_name;
    /**
     * total_validity_date, valid_till and package_validity are three independent values, and
     * nothing here keeps them consistent with each other.
     */
    private String total_validity_date;
    private String valid_till;
    private String package_image;
    private String subscription_type;
    /**
     * The price and the paid amount are separate text fields, so the caller must parse both before
     * working out any difference between them, and either one may be null.
     */
    private String package_price;
    private String paid_amnount;
    private String invoice;
    private String package_validity;
    private String order_date;
    private String payment_mode;
    private String reference_number;
    private String subject_name;
    private String status;
    private String user_id;

    public String getSubscription_id() {
        return subscription_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getTotal_validity_date() {
        return total_validity_date;
    }

    public String getValid_till() {
        return valid_till;
    }

    public String getPackage_image() {
        return package_image;
    }

    public String getSubscription_type() {
        return subscription_type;
    }

    public String getPackage_price() {
        return package_price;
    }

    public String getPaid_amnount() {
        return paid_amnount;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getPackage_validity() {
        return package_validity;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public String getReference_number() {
        return reference_number;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }
}
