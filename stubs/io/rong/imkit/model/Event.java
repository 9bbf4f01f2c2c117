// Stand-in for RongCloud IM (not served by any registry here): events posted on the kit's EventBus.
package io.rong.imkit.model;

public class Event {
    /** Messages gone from the store; the open conversation views reload. */
    public static class MessageDeleteEvent {
        private final int[] messageIds;

        public MessageDeleteEvent(int... ids) {
            this.messageIds = ids;
        }

        public int[] getMessageIds() {
            return messageIds;
        }
    }
}
