package assess.ebicom.com.model.push;

/**
 * The extras of a clicked push notification, parsed by Gson: messageType names the page to open
 * ("Tower" opens the feed towers).
 */
public class PushExtrasMessage {
    private String messageType;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
