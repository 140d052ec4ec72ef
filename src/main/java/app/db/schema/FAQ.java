/*
 * Mutable holder for one question and answer; the empty constructor leaves all three fields null,
 * and the three-argument constructor sets them in order without checks.
 */
package app.db.schema;

/**
 * Row of table FAQ: a question and its answer.
 */
public class FAQ {

    /**
     * id is a boxed Long, so an unset row reads back null rather than zero.
     */
    private Long id;
    private String question;
    private String answer;

    public FAQ() {
    }

    public FAQ(Long id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
