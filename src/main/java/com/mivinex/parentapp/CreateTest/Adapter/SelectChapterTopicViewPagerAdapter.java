/*
 * Pages through the selected subjects, one SelectTopicPagerFragment per subject. Each page gets
 * its arguments through a Bundle rather than through fields, so a fragment that
 * FragmentStatePagerAdapter destroys and recreates can rebuild itself from its arguments.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivinex.parentapp.CreateTest.Fragment.SelectTopicPagerFragment;
import com.mivinex.parentapp.CreateTest.Model.ChapterListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModelForCreateTest;

import java.util.ArrayList;

public class SelectChapterTopicViewPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<SubjectListModelForCreateTest> selectedSubjectList;
    private String fromScreen ;
    private ArrayList<String> topicIdList;
    private ArrayList<ChapterListModelForCreateTest> chapterLists;

    public SelectChapterTopicViewPagerAdapter(FragmentManager fm, ArrayList<SubjectListModelForCreateTest> selectedSubjectList, String fromScreen,
                                              ArrayList<String> topicIdList, ArrayList<ChapterListModelForCreateTest> chapterLists) {
        super(fm);
        this.selectedSubjectList = selectedSubjectList;
        this.fromScreen = fromScreen;
        this.topicIdList = topicIdList;
        this.chapterLists = chapterLists;

    }

    @Override
    public Fragment getItem(int position) {
        Bundle fragBundle = new Bundle();
        // These keys must match the ones SelectTopicPagerFragment reads. The chapter list is the
        // one of the subject at this position, both lists go in as Serializable, and every page
        // receives the topicIdList given to this adapter.
        fragBundle.putSerializable("chapter_topic_data_key", selectedSubjectList.get(position).getChapterList());
        fragBundle.putSerializable("selected_topic_list_key", topicIdList);
        fragBundle.putInt("fragment_postion_key", position);
        fragBundle.putString("screen_key", fromScreen);

        return SelectTopicPagerFragment.newInstance(fragBundle);
    }





    @Override
    public int getCount() {
        // One page per entry in selectedSubjectList.
        return selectedSubjectList.size();
    }
}
