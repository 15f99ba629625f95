/*
 * Models one question-and-answer entry that Gson builds from the JSON keys pkey, question and
 * answer; the accessors only read and write the three Strings.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFAQ {

    /**
     * The Java field name differs from the JSON key pkey. Renaming the field keeps the mapping,
     * but changing the annotation value breaks it.
     */
    @SerializedName("pkey")
    @Expose
    private String FAQPkey;

    @SerializedName("question")
    @Expose
    private String Question;

    @SerializedName("answer")
    @Expose
    private String Answer;

    public String getFAQPkey() {
        return FAQPkey;
    }

    public void setFAQPkey(String FAQPkey) {
        this.FAQPkey = FAQPkey;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }
}
