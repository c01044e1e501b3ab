// Stand-in for ChatKit's MessageHolders (not served by any registry): which holder class and
// layout show which message. A message with an image URL uses the image holder (when one is set);
// otherwise the first registered content type whose ContentChecker accepts it; otherwise a plain
// TextView holder. Outgoing messages (author id == sender id) use the outcoming holder of each
// pair. Holders are created by reflection with a (View, Object payload) or a (View) constructor.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MessageHolders {
    static final int VIEW_TYPE_TEXT_MESSAGE = 131;
    static final int VIEW_TYPE_IMAGE_MESSAGE = 132;

    private HolderConfig incomingImage;
    private HolderConfig outcomingImage;
    private final List<ContentTypeConfig> customContentTypes = new ArrayList<>();

    public MessageHolders() {
    }

    public MessageHolders setIncomingImageHolder(Class<? extends BaseMessageViewHolder> holder, Object payload) {
        incomingImage = imageConfig(incomingImage).holder(holder, payload);
        return this;
    }

    public MessageHolders setIncomingImageLayout(int layout, Object payload) {
        incomingImage = imageConfig(incomingImage).layout(layout, payload);
        return this;
    }

    public MessageHolders setOutcomingImageHolder(Class<? extends BaseMessageViewHolder> holder, Object payload) {
        outcomingImage = imageConfig(outcomingImage).holder(holder, payload);
        return this;
    }

    public MessageHolders setOutcomingImageLayout(int layout, Object payload) {
        outcomingImage = imageConfig(outcomingImage).layout(layout, payload);
        return this;
    }

    public MessageHolders registerContentType(byte type,
            Class<? extends BaseMessageViewHolder> incomingHolder, Object incomingPayload, int incomingLayout,
            Class<? extends BaseMessageViewHolder> outcomingHolder, Object outcomingPayload, int outcomingLayout,
            ContentChecker contentChecker) {
        if (type == 0) throw new IllegalArgumentException("content type must be greater or less than '0'!");
        customContentTypes.add(new ContentTypeConfig(type,
                new HolderConfig().holder(incomingHolder, incomingPayload).layout(incomingLayout, incomingPayload),
                new HolderConfig().holder(outcomingHolder, outcomingPayload).layout(outcomingLayout, outcomingPayload),
                contentChecker));
        return this;
    }

    // ---- used by MessagesListAdapter ----

    int getViewType(IMessage message, String senderId) {
        boolean outcoming = message.getUser() != null && senderId != null
                && senderId.equals(message.getUser().getId());
        int type = contentViewType(message, outcoming);
        return outcoming ? -type : type;
    }

    private int contentViewType(IMessage message, boolean outcoming) {
        HolderConfig image = outcoming ? outcomingImage : incomingImage;
        if (message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null
                && image != null && image.isComplete()) {
            return VIEW_TYPE_IMAGE_MESSAGE;
        }
        if (message instanceof MessageContentType) {
            for (ContentTypeConfig config : customContentTypes) {
                if (config.checker != null && config.checker.hasContentFor(message, config.type)) {
                    return config.type;
                }
            }
        }
        return VIEW_TYPE_TEXT_MESSAGE;
    }

    RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        boolean outcoming = viewType < 0;
        int type = Math.abs(viewType);
        HolderConfig config = null;
        if (type == VIEW_TYPE_IMAGE_MESSAGE) {
            config = outcoming ? outcomingImage : incomingImage;
        } else {
            for (ContentTypeConfig contentType : customContentTypes) {
                if (Math.abs(contentType.type) == type) {
                    config = outcoming ? contentType.outcoming : contentType.incoming;
                    break;
                }
            }
        }
        if (config == null || !config.isComplete()) {
            return new DefaultTextMessageViewHolder(new TextView(parent.getContext()));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        return instantiate(config.holderClass, view, config.payload);
    }

    void bind(RecyclerView.ViewHolder holder, IMessage message, ImageLoader imageLoader) {
        if (holder instanceof BaseMessageViewHolder) {
            ((BaseMessageViewHolder) holder).imageLoader = imageLoader;
        }
        ((ViewHolder) holder).onBind(message);
    }

    private static RecyclerView.ViewHolder instantiate(Class<? extends BaseMessageViewHolder> holderClass,
            View view, Object payload) {
        try {
            try {
                Constructor<? extends BaseMessageViewHolder> constructor =
                        holderClass.getDeclaredConstructor(View.class, Object.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view, payload);
            } catch (NoSuchMethodException e) {
                Constructor<? extends BaseMessageViewHolder> constructor =
                        holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new UnsupportedOperationException("Somehow we couldn't create the ViewHolder for message."
                    + " Please, report this issue on GitHub with full stacktrace in description.", e);
        }
    }

    private static HolderConfig imageConfig(HolderConfig existing) {
        return existing != null ? existing : new HolderConfig();
    }

    private static final class HolderConfig {
        Class<? extends BaseMessageViewHolder> holderClass;
        int layout;
        Object payload;

        HolderConfig holder(Class<? extends BaseMessageViewHolder> holderClass, Object payload) {
            this.holderClass = holderClass;
            this.payload = payload;
            return this;
        }

        HolderConfig layout(int layout, Object payload) {
            this.layout = layout;
            this.payload = payload;
            return this;
        }

        boolean isComplete() {
            return holderClass != null && layout != 0;
        }
    }

    private static final class ContentTypeConfig {
        final byte type;
        final HolderConfig incoming;
        final HolderConfig outcoming;
        final ContentChecker checker;

        ContentTypeConfig(byte type, HolderConfig incoming, HolderConfig outcoming, ContentChecker checker) {
            this.type = type;
            this.incoming = incoming;
            this.outcoming = outcoming;
            this.checker = checker;
        }
    }

    /** Says whether a message has the content of a registered content type. */
    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    /** Base of every message holder: keeps the payload and the image loader. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }
    }

    /** Base of the holders of received messages. */
    public abstract static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage>
            extends BaseMessageViewHolder<MESSAGE> {

        public BaseIncomingMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** Base of the holders of sent messages. */
    public abstract static class BaseOutcomingMessageViewHolder<MESSAGE extends IMessage>
            extends BaseMessageViewHolder<MESSAGE> {

        public BaseOutcomingMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseOutcomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** Plain holder for a message no registered holder accepts: its text in a TextView. */
    static final class DefaultTextMessageViewHolder extends BaseMessageViewHolder<IMessage> {
        DefaultTextMessageViewHolder(TextView view) {
            super(view);
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onBind(IMessage message) {
            ((TextView) itemView).setText(message.getText());
        }
    }
}
