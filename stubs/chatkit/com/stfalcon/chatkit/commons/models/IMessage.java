// Stand-in for ChatKit's IMessage (not served by any registry): a chat message as the message list
// sees it.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
