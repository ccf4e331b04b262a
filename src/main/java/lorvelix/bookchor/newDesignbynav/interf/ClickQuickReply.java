/*
 * Callback with two methods taking string pairs and one restart method.
 */
package lorvelix.bookchor.newDesignbynav.interf;

public interface ClickQuickReply {
    void ClickQuickReply(String answer,String question);
    void rated(String answer,String rating);
    void restartChat();

}
