/*
 * Profile form showing the stored user's name, email, phone and country dialling code, with
 * editing controlled by the static ProfileActivity.isEditableMode flag. onCreateView fills the
 * fields from SharedPreferenceHelper and starts an asynchronous country-list request. The response
 * fills countryListData and picks selectedCountry by matching the code shown in the field. Tapping
 * the code field in edit mode opens a country dialog, and countryPos records the choice. The host
 * calls profileEditable to switch editing on or off, and getUpdatedDetails to validate the form
 * and put only the changed fields into a JsonObject.
 */
package com.mivinex.parentapp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.Country_List_Dialog;
import com.mivinex.parentapp.Interface.InterfaceCountrySelected;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.ProfileActivity;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.country_list.CountryItem;
import com.mivinex.parentapp.models.country_list.CountryListResponse;
import com.mivinex.parentapp.utility.MobileNumberVlidator;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragamentProfileDetail extends BaseFragment implements InterfaceCountrySelected {
    /**
     * Filled by the country-list response and passed to the country dialog. It is empty until that
     * request succeeds.
     */
    private ArrayList<CountryItem> countryListData;
    /**
     * Country used to check the phone number. It is set by the list response or by countryPos, and
     * it is null before either happens, in which case the phone check is skipped.
     */
    private CountryItem selectedCountry;
    private EditText txtCode;
    /**
     * Set when the country dialog is opened and cleared only in countryPos, so further taps open
     * no new dialog while a selection is pending.
     */
    private boolean waitingForCountrySelection = false;
    EditText nameTv, emailTv, phoneTv;
    private UserDataItem userDataItem;


    public FragamentProfileDetail() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countryListData = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.profil_detail_fragment, container, false);
        nameTv = v.findViewById(R.id.name_tv);
        emailTv = v.findViewById(R.id.email_tv);
        phoneTv = v.findViewById(R.id.phone_tv);
        txtCode = (EditText) v.findViewById(R.id.txtCode);

        // The code field accepts no typing because its key listener is null, and it starts
        // disabled. Its text changes only through the dialog.
        txtCode.setEnabled(false);
        txtCode.setKeyListener(null);
        txtCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only in edit mode and only when no earlier selection is still
                // pending.
                if (ProfileActivity.isEditableMode && !waitingForCountrySelection) {
                    waitingForCountrySelection = true;
                    showCountryList();
                }
            }
        });

        // Stored user data fills the fields. When none is stored, the fields stay empty.
        userDataItem = SharedPreferenceHelper.getUserDataItem(getContext());
        if (userDataItem != null) {

            nameTv.setText(userDataItem.getUserDetails().getDisplayName());
            emailTv.setText(userDataItem.getUserDetails().getEmail());
            phoneTv.setText(userDataItem.getUserDetails().getMobile());
            txtCode.setText(userDataItem.getUserDetails().getCountyCode());

        }
        // Started after the code text is set, so the response can match that code against the
        // list.
        getAllCountries();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the static edit flag again on every resume, so the fields match the current mode
        // of ProfileActivity.
        if (ProfileActivity.isEditableMode) {
            nameTv.setEnabled(true);
            emailTv.setEnabled(true);
            phoneTv.setEnabled(true);
            txtCode.setEnabled(true);
        } else {
            nameTv.setEnabled(false);
            emailTv.setEnabled(false);
            phoneTv.setEnabled(false);
            txtCode.setEnabled(false);
        }


    }

    /**
     * Lets the host enable or disable all four fields at once, with the mode passed in rather than
     * read from the static flag.
     */
    public void profileEditable(boolean editable) {
        if (editable) {
            nameTv.setEnabled(true);
            emailTv.setEnabled(true);
            phoneTv.setEnabled(true);
            txtCode.setEnabled(true);
        } else {
            nameTv.setEnabled(false);
            emailTv.setEnabled(false);
            phoneTv.setEnabled(false);
            txtCode.setEnabled(false);
        }
    }

    /**
     * Checks run in this order: email format, non-empty name, phone against selectedCountry, and
     * then email not cleared. The first failure shows a toast and returns false with nothing added
     * to jsonObject. Otherwise only the fields that differ from the stored user are added, and the
     * method returns true.
     */
    public boolean getUpdatedDetails(JsonObject jsonObject) {

        String user_email = emailTv.getText().toString().trim();
        if (!user_email.isEmpty()) {
            if (!Patterns.EMAIL_ADDRESS.matcher(user_email).matches()) {
                Toast.makeText(getActivity(), "Please enter a valid email", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (nameTv.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), "Name is empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The phone format is checked only when a number is entered and a country is known, using
        // that country's short name.
        if (!phoneTv.getText().toString().trim().isEmpty()&&selectedCountry!=null) {
            if (!(new MobileNumberVlidator().validateMobileNumber(phoneTv, selectedCountry.getShortName()))) {
                Toast.makeText(getActivity(), "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The stored email cannot be removed: an empty field fails whenever the stored email is
        // non-empty.
        if (TextUtils.isEmpty(emailTv.getText().toString().trim()) && !TextUtils.isEmpty(userDataItem.getUserDetails().getEmail())) {
            Toast.makeText(getActivity(), "Please enter email.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!user_email.equalsIgnoreCase(userDataItem.getUserDetails().getEmail())) {
            // && binds tighter than ||, so the email is added when the new value is non-empty, or
            // when the stored value is non-null, non-empty and not "-NA-".
            if (!user_email.equals("") || userDataItem.getUserDetails().getEmail() != null && !userDataItem.getUserDetails().getEmail().equals("") && !userDataItem.getUserDetails().getEmail().equals("-NA-")) {
                jsonObject.addProperty("email", user_email);
            }
        }
        if (!phoneTv.getText().toString().trim().equalsIgnoreCase(userDataItem.getUserDetails().getMobile())) {
            // A stored mobile of "-NA-" and an empty field do differ, but the field is empty and
            // the stored value is "-NA-", so no phone fields are sent. When a number is sent, the
            // dial code is always sent with it.
            if (!phoneTv.getText().toString().trim().equals("") || userDataItem.getUserDetails().getMobile() != null && !userDataItem.getUserDetails().getMobile().equals("") && !userDataItem.getUserDetails().getMobile().equals("-NA-")) {
                jsonObject.addProperty("phonenumber", phoneTv.getText().toString().trim());
                jsonObject.addProperty("phonecode", txtCode.getText().toString().trim());
            }
        }
        // The comparison ignores case, so a name changed only in letter case is not sent.
        if (!nameTv.getText().toString().trim().equalsIgnoreCase(userDataItem.getUserDetails().getDisplayName())) {
            jsonObject.addProperty("name", nameTv.getText().toString().trim());
        }
        return true;
    }
    private void getAllCountries() {
        // The checksum is the MD5 of the key, a colon and PPUConstants.SALT, and it is sent with
        // the key as query parameters.
        String checksum = WebUtils.getMD5EncryptedString("YOUR_API_KEY" + ":" + PPUConstants.SALT);
        String cities = PPUConstants.DOMAIN_NAME + "api/v1.0/countrylist" + "?apikey=" + "YOUR_API_KEY" + "&checksum=" + checksum;
        System.out.println("SignupActivity.getAllCountries");
        Call<CountryListResponse> call = ApiClient.getClient().create(ApiInterface.class).getAllCities(cities, "application/json", "application/json");
        call.enqueue(new Callback<CountryListResponse>() {
            @Override
            public void onResponse(Call<CountryListResponse> call, Response<CountryListResponse> response) {
                System.out.println("SignupActivity.onResponse " + response);
                if (response.body() != null) {
                    txtCode.setEnabled(true);
                    countryListData.clear();
                    // The list is replaced rather than appended, so a repeated request does not
                    // duplicate countries.
                    countryListData.addAll(response.body().getContent());
                    boolean check = false;
                    for (CountryItem countryItem : countryListData) {
                        // Each phone code is compared with a plus sign added, so a field showing
                        // "+91" matches a country whose phone code is 91.
                        if (txtCode.getText().toString().equalsIgnoreCase("+" + countryItem.getPhoneCode())) {
                            check = true;
                            selectedCountry = countryItem;
                            break;
                        }
                    }
                    if (!check) {
                        // When nothing matches, the first country in the response becomes the
                        // default used for the phone check.
                        selectedCountry = countryListData.get(0);
                    }
                }
            }

            @Override
            public void onFailure(Call<CountryListResponse> call, Throwable t) {
                // On failure the country list keeps whatever it held before.
                t.printStackTrace();
            }
        });
    }


    /**
     * Passes the current list to the dialog, and that list is empty if the request has not
     * finished.
     */
    public void showCountryList() {
        System.out.println("SignupActivity.showCountryList");
        Country_List_Dialog city_list_dialog = new Country_List_Dialog();
        city_list_dialog.country_Dialog(getActivity(), countryListData);
    }

    @Override
    public void countryPos(int pos, ArrayList<CountryItem> countryItems, int flag) {
        // The chosen item comes from the list passed in, not from countryListData. The code is
        // written without a plus sign, and clearing the pending flag lets the field open the
        // dialog again.
        selectedCountry = countryItems.get(pos);
        txtCode.setText("" + countryItems.get(pos).getPhoneCode());
        waitingForCountrySelection = false;
    }

    public CountryItem getSelectedCountry() {
        return selectedCountry;
    }

}
