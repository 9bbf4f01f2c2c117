/*
 * Makes RongCloud's conversation fragment use ConversationAdapterEx. After each send-button send,
 * it posts the sent text on RxBus as an RxSendMsg wrapped in an RxMsg.
 */
package com.brivevel.mtq.rongYun;

import android.content.Context;
import android.view.View;

import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxSendMsg;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class ConversationFragmentEx extends ConversationFragment{
  @Override
  public MessageListAdapter onResolveAdapter(Context context) {
    return new ConversationAdapterEx(context);
  }

  @Override
  public void onSendToggleClick(View v, String text) {
    // The default send runs before the text is posted to subscribers.
    super.onSendToggleClick(v, text);
    RxMsg msg = new RxMsg();
    RxSendMsg sendMsg = new RxSendMsg();
    sendMsg.setText(text);
    msg.setT(sendMsg);
    RxBus.getInstance().post(msg);
  }
}
