/*
 * Groups the per-difficulty buckets of a time report, each bound to its JSON key by
 * SerializedName. The correct and incorrect buckets for easy, medium and difficult questions come
 * from this package; the three skipped buckets come from the weekly_test package. Getters return
 * the nested objects as stored, and the getter names keep the field spellings getEasySipped and
 * getDifficultSKipped, so callers must use those exact names.
 */
package com.mivinex.parentapp.models;

import com.mivinex.parentapp.models.weekly_test.DifficultSkipped;
import com.mivinex.parentapp.models.weekly_test.EasySkipped;
import com.mivinex.parentapp.models.weekly_test.MediumSkipped;
import com.google.gson.annotations.SerializedName;

public class DifficultyTimeCorrelation{

	@SerializedName("medium_incorrect")
	private MediumIncorrect mediumIncorrect;

	@SerializedName("medium_correct")
	private MediumCorrect mediumCorrect;

	@SerializedName("difficult_correct")
	private DifficultCorrect difficultCorrect;

	@SerializedName("easy_incorrect")
	private EasyIncorrect easyIncorrect;

	@SerializedName("easy_correct")
	private EasyCorrect easyCorrect;

	@SerializedName("difficult_incorrect")
	private DifficultIncorrect difficultIncorrect;

	/**
	 * The field names differ in spelling from their keys, but Gson uses only the SerializedName
	 * string, so these fields still fill from easy_skipped and difficult_skipped.
	 */
	@SerializedName("easy_skipped")
	private EasySkipped easySipped;

	@SerializedName("difficult_skipped")
	private DifficultSkipped difficultSKipped;

	public MediumSkipped getMediumSkipped() {
		return mediumSkipped;
	}

	@SerializedName("medium_skipped")
	private MediumSkipped mediumSkipped;

	public DifficultSkipped getDifficultSKipped() {
		return difficultSKipped;
	}

	public EasySkipped getEasySipped() {
		return easySipped;
	}

	public MediumIncorrect getMediumIncorrect(){
		return mediumIncorrect;
	}

	public MediumCorrect getMediumCorrect(){
		return mediumCorrect;
	}

	public DifficultCorrect getDifficultCorrect(){
		return difficultCorrect;
	}

	public EasyIncorrect getEasyIncorrect(){
		return easyIncorrect;
	}

	public EasyCorrect getEasyCorrect(){
		return easyCorrect;
	}

	public DifficultIncorrect getDifficultIncorrect(){
		return difficultIncorrect;
	}

	/**
	 * Builds the text from the six correct and incorrect buckets, each rendered through its own
	 * toString.
	 */
	@Override
 	public String toString(){
		return 
			"DifficultyTimeCorrelation{" + 
			"medium_incorrect = '" + mediumIncorrect + '\'' + 
			",medium_correct = '" + mediumCorrect + '\'' + 
			",difficult_correct = '" + difficultCorrect + '\'' + 
			",easy_incorrect = '" + easyIncorrect + '\'' + 
			",easy_correct = '" + easyCorrect + '\'' + 
			",difficult_incorrect = '" + difficultIncorrect + '\'' + 
			"}";
		}
}
