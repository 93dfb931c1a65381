/*
 * Supplies three answer-review pages to a ViewPager: position 0 shows the right answers, 1 the
 * wrong ones and 2 the skipped ones, each fragment built with the module name and its own list.
 */
package com.mivinex.parentapp.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivinex.parentapp.CustomView.MissesdJawabdanFrag;
import com.mivinex.parentapp.CustomView.RightJawabdanFrag;
import com.mivinex.parentapp.CustomView.WrongJawabdanFrag;
import com.mivinex.parentapp.report.bean.All;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * getItem builds a fragment only for positions 0 to 2, so this count must stay at 3 for every
     * position asked for to get one.
     */
    private int COUNT = 3;
    List<All> right, wrong, skipped;
    String module = "";

    /**
     * Leaves the three lists null and the module empty, so any fragments built later receive those
     * values.
     */
    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ViewPagerAdapter(FragmentManager supportFragmentManager, String module, List<All> rightData, List<All> wrongData, List<All> skippData) {
        super(supportFragmentManager);
        this.module = module;
        right = rightData;
        wrong = wrongData;
        skipped = skippData;

    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new RightJawabdanFrag(module,right);
                break;
            case 1:
                fragment = new WrongJawabdanFrag(module,wrong);
                break;
            case 2:
                fragment = new MissesdJawabdanFrag(module,skipped);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return COUNT;
    }


}
