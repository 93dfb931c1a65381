package com.mivinex.parentapp.CustomView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.Adapter_Country_list_international;
import com.mivinex.parentapp.models.country_list.CountryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class Country_List_Dialog {
    private EditText searchData;
    LinearLayoutManager linearLayoutManager;
    Dialog dialog;
    private ArrayList<CountryItem> countryListData;
    RecyclerView recyclerview;
    Adapter_Country_list_international adapter_country_list;
    ProgressBar  progress_bar;
    String query="";
    ArrayList<CountryItem> countryListDataSearch;
    Context cn;
    public void country_Dialog(final Context context, final ArrayList<CountryItem> countryListData) {
        try {
            this.countryListData= countryListData;
            cn=context;
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.country_list_dialog_layout);
            dialog.setCanceledOnTouchOutside(false);
            recyclerview = (RecyclerView)dialog.findViewById(R.id.recyclerview);
            progress_bar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
            searchData=(EditText)dialog.findViewById(R.id.searchData);
            linearLayoutManager = new LinearLayoutManager(context);
            searchData.setHint(Constants.search_country);
            recyclerview.setLayoutManager(linearLayoutManager);
            if (countryListData!=null&&countryListData.size()>0){
                adapter_country_list=new Adapter_Country_list_international(context,countryListData,dialog,progress_bar,1);
                recyclerview.setAdapter(adapter_country_list);
            }
            searchData.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    query=editable.toString().toLowerCase();
                    countryListDataSearch= new ArrayList<>();
                    if(countryListData!=null&&countryListData.size()>0) {
                        for (int i = 0; i < countryListData.size(); i++) {
                            if (countryListData.get(i).getTitle().toLowerCase().contains(query)) {
                                countryListDataSearch.add(countryListData.get(i));
                            }
                        }
                    }
                    if (countryListDataSearch!=null){
                        adapter_country_list=new Adapter_Country_list_international(context,countryListDataSearch,dialog,progress_bar,0);
                        recyclerview.setAdapter(adapter_country_list);
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public  ArrayList<String> country_list(Context cn){
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> countries = new ArrayList<String>();
        for (Locale locale : locales) {
            String country = locale.getDisplayCountry();
            if (country.trim().length()>0 && !countries.contains(country)) {
                countries.add(country);
            }
        }
        Collections.sort(countries);
        for (String country : countries) {
            System.out.println(country);
        }

        return countries;
    }
}
