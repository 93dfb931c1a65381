/*
 * Holds one subject's integer score counts (total, correct, incorrect, skipped, partial and
 * obtained) as a mutable Serializable object. The constructor fills every field at once, and each
 * setter can replace one value later.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

public class ScoreInfoModelForCreateTest implements Serializable {

    /**
     * Nothing here checks that the counts are non-negative or that correct, incorrect, skipped and
     * partial add up to anything. Whatever the caller passes is stored unchanged.
     */
    private int total_score, correct_que, incorrect_que, skipped_que, partial_que, score_obtained;

    /**
     * All six arguments are ints taken in field order, so swapping two of them still compiles
     * without error. Call sites must keep this exact order.
     */
    public ScoreInfoModelForCreateTest(int total_score, int correct_que, int incorrect_que, int skipped_que, int partial_que, int score_obtained) {
        this.total_score = total_score;
        this.correct_que = correct_que;
        this.incorrect_que = incorrect_que;
        this.skipped_que = skipped_que;
        this.partial_que = partial_que;
        this.score_obtained = score_obtained;
    }

    public int getTotal_score() {

        return total_score;
    }

    public void setTotal_score(int total_score) {

        this.total_score = total_score;
    }

    public int getCorrect_que() {

        return correct_que;
    }

    public void setCorrect_que(int correct_que) {

        this.correct_que = correct_que;
    }

    public int getIncorrect_que() {

        return incorrect_que;
    }

    public void setIncorrect_que(int incorrect_que) {

        this.incorrect_que = incorrect_que;
    }

    public int getSkipped_que() {

        return skipped_que;
    }

    public void setSkipped_que(int skipped_que) {

        this.skipped_que = skipped_que;
    }

    public int getPartial_que() {

        return partial_que;
    }

    public void setPartial_que(int partial_que) {

        this.partial_que = partial_que;
    }

    public int getScore_obtained() {

        return score_obtained;
    }

    public void setScore_obtained(int score_obtained) {

        this.score_obtained = score_obtained;
    }
}
