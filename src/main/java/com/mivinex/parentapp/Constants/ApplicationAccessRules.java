package com.mivinex.parentapp.Constants;

/**
 * Access rules of the school-at-home live classes. The dashboard reply fills the school-at-home
 * fields of PPUConstants; without them no access is granted.
 */
public class ApplicationAccessRules {

    /** True when the child holds a school-at-home package and has a class. */
    public boolean accessRulesSchoolAtHome(String classId) {
        String packageId = PPUConstants.school_at_home_batch_package_id;
        return classId != null && classId.trim().length() > 0
                && packageId != null && packageId.trim().length() > 0 && !packageId.trim().equals("0");
    }

    /** True when the child's school-at-home batch is open to it (is_display_status "1"). */
    public boolean accessRuleFoundationBatch() {
        return "1".equals(PPUConstants.school_at_home_display_status);
    }
}
