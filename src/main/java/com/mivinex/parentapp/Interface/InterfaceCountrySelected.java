/*
 * Callback that receives an int position, a list of CountryItem entries and a second int position.
 */
package com.mivinex.parentapp.Interface;

import com.mivinex.parentapp.models.country_list.CountryItem;

import java.util.ArrayList;

public interface InterfaceCountrySelected {
    void countryPos(int posItem, ArrayList<CountryItem> arrayListCounrty, int pos);
}
