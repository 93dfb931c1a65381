/*
 * Holds the score counts of one weekly test, with a fractional obtained score and an optional
 * question count, as a mutable Serializable object. Two constructors differ in argument count: the
 * seven-argument form also records total_question, while the six-argument form leaves it at zero.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

public class ScoreInfoWeeklyTestModelForCreateTest implements Serializable {

    private int  partial_correct, total_score, correct_que, incorrect_que, skipped_que;
    private  int total_question;
    /**
     * Kept as a double so a score such as 12.5 can be held. The seven-argument constructor widens
     * its int argument, so 12 is stored as 12.0.
     */
    private double  score_obtained;

    public int getTotal_question() {
        return total_question;
    }

    public void setTotal_question(int total_question) {
        this.total_question = total_question;
    }

    /**
     * Argument order differs from field order here: partial_correct comes first and score_obtained
     * second, both ahead of total_score.
     */
    public ScoreInfoWeeklyTestModelForCreateTest(int partial_correct, int score_obtained, int total_score, int correct_que, int incorrect_que, int skipped_que, int total_question) {
        this.partial_correct = partial_correct;
        this.score_obtained = score_obtained;
        this.total_score = total_score;
        this.correct_que = correct_que;
        this.incorrect_que = incorrect_que;
        this.skipped_que = skipped_que;
        this.total_question= total_question;
    }

    /**
     * total_question is not set here, so it stays 0 until setTotal_question is called. A call with
     * six int arguments also lands in this constructor, with the second argument widened to
     * double.
     */
    public ScoreInfoWeeklyTestModelForCreateTest(int partial_correct, double score_obtained, int total_score, int correct_que, int incorrect_que, int skipped_que) {
        this.partial_correct = partial_correct;
        this.score_obtained = score_obtained;
        this.total_score = total_score;
        this.correct_que = correct_que;
        this.incorrect_que = incorrect_que;
        this.skipped_que = skipped_que;
    }

    public int getPartial_correct() {

        return partial_correct;
    }

    public void setPartial_correct(int partial_correct) {

        this.partial_correct = partial_correct;
    }

    public double getScore_obtained() {

        return score_obtained;
    }

    public void setScore_obtained(double score_obtained) {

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
}
