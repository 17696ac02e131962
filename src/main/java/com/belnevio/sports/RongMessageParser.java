/*
 * Turns an IM Message carrying a TextMessage into a CommonMsgBody, based on the "type" field of
 * its JSON text. Control types 302, 201 and 303 post events to LiveEventBus and return null. Chat
 * types get a history flag, and other listed types are parsed into specific body classes. Any body
 * that is returned gets its id, uid, sender, send time and room from the message itself. Unknown
 * types and any exception give null.
 */
package com.belnevio.sports;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.manager.RongManager;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import org.json.JSONObject;

public class RongMessageParser {

    public static CommonMsgBody parseMessage(Message message) {

        // A null message gives null without logging.
        if (message == null) {
            return null;
        }
        try {
            MessageContent content = message.getContent();
            // Content that is not a TextMessage makes the cast throw, and the catch returns null.
            String extras = ((TextMessage) content).getContent();
            if (extras == null) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(extras);
            // A missing or non-numeric "type" throws and also ends in null.
            int msgType = jsonObject.getInt("type");
            CommonMsgBody commonMsgBody = null;
            switch (msgType) {
                case 302:
                    // Control messages are dropped when sent before the room enter time, or when
                    // no enter time is recorded yet (0). For example, an enter time of 1000 and a
                    // sent time of 900 means the message is ignored.
                    if (message.getSentTime() < RongManager.getInstance().getEnterTime()
                            || RongManager.getInstance().getEnterTime() == 0) {
                        return null;
                    }
                    CommonMsgBody kickOutBody = JsonUtils2.fromJson(extras, CommonMsgBody.class);
                    // commonMsgBody stays null, so after posting the kick-out body the method
                    // returns null.
                    LiveEventBus.get("COMMON_PUSH_KICK_OUT", CommonMsgBody.class).post(kickOutBody);
                    break;
                case 201:
                    //judge msg time
                    Logan.i(RongManager.class.getSimpleName(), "sentTime", message.getSentTime());
                    Logan.i(RongManager.class.getSimpleName(), "enterTime", RongManager.getInstance().getEnterTime());
                    if (message.getSentTime() < RongManager.getInstance().getEnterTime()
                            || RongManager.getInstance().getEnterTime() == 0) {
                        return null;
                    }
                    // The kick-out event fires only when the logged-in uid, as a string, equals
                    // the message's userId. Other cases fall through to a null result.
                    String userId = jsonObject.getString("userId");
                    if (UserSession.isLogin()) {
                        String id = UserSession.getUid() + "";
                        if (StringUtils2.isEquals(id, userId)) {
                            LiveEventBus.get("COMPETE_KICK_OUT", Boolean.class).post(true);
                            return null;
                        }
                    }
                    break;
                case 303:
                    if (message.getSentTime() < RongManager.getInstance().getEnterTime()
                            || RongManager.getInstance().getEnterTime() == 0) {
                        return null;
                    }
                    String chatRoomId = jsonObject.getString("chatRoomId");
                    String msgId = jsonObject.getString("msgId");
                    CommonMsgBody body = new CommonMsgBody();
                    body.setRoomId(chatRoomId);
                    body.setMsgUid(msgId);
                    // Posts a body carrying only the room id and message id that identify the
                    // message to delete. The method still returns null.
                    LiveEventBus.get("COMMON_PUSH_DELETE_MSG", CommonMsgBody.class).post(body);
                    break;
                case 0:
                case 1:
                case 2:
                    commonMsgBody = new Gson().fromJson(extras, CommonMsgBody.class);
                    // Chat messages are always returned. They are marked as history when older
                    // than the enter time or when no enter time is set.
                    commonMsgBody.setHistoryMsg(message.getSentTime() < RongManager.getInstance().getEnterTime()
                            || RongManager.getInstance().getEnterTime() == 0);
                    break;
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                    // Types 101 to 109 and the types in the next group parse into CommonMsgBody
                    // subclasses. Type 201 is left out of the next group because it was handled
                    // above.
                    commonMsgBody = new Gson().fromJson(extras, PlainMsgBody.class);
                    break;
                case 200:
                case 202:
                case 203:
                case 204:
                case 205:
                case 206:
                case 207:
                case 208:
                    commonMsgBody = new Gson().fromJson(extras, BaseSportsObserver.class);
                    break;
            }
            // Reached with null for unknown types and for control types that broke out of the
            // switch.
            if (commonMsgBody == null) {
                return null;
            }
            // These transport values overwrite any matching fields parsed from the JSON.
            commonMsgBody.setId(message.getMessageId());
            commonMsgBody.setMsgUid(message.getUId());
            commonMsgBody.setFromAccount(message.getSenderUserId());
            commonMsgBody.setSendTime(message.getSentTime());
            commonMsgBody.setRoomId(message.getTargetId());
            return commonMsgBody;
        } catch (Exception e) {
        }
        return null;
    }

}
