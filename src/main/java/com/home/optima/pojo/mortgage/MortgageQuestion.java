/*
 * One question of a mortgage questionnaire held in memory: the question text, a description, the
 * answer options as MortgageAnswer objects and a chosen answer string. The three-argument
 * constructor fills everything except answer, which stays null until setAnswer records a choice,
 * and the no-argument constructor leaves all four fields null.
 */
package com.home.optima.pojo.mortgage;

import java.util.List;

public class MortgageQuestion {

    private String question;
    private String description;
    private String answer;
    /**
     * Stored as given and not copied, so later changes to the caller's list show up here and the
     * other way round.
     */
    private List<MortgageAnswer> mortgageAnswers;

    public MortgageQuestion() {
    }

    public MortgageQuestion(String question, String description, List<MortgageAnswer> mortgageAnswers) {
        this.question = question;
        this.description = description;
        this.mortgageAnswers = mortgageAnswers;
    }

    public String getAnswer() {
        return answer;
    }

    public String getDescription() {
        return description;
    }

    public List<MortgageAnswer> getMortgageAnswers() {
        return mortgageAnswers;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMortgageAnswers(List<MortgageAnswer> mortgageAnswers) {
        this.mortgageAnswers = mortgageAnswers;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
