// Stand-in for ChatKit's MessageContentType (not served by any registry): marks a message that can
// have a non-text content type; Image is a message with a picture.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {

    interface Image extends IMessage {
        String getImageUrl();
    }
}
