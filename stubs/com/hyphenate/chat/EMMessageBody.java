// Stand-in for the Hyphenate chat SDK: the content of a message.
package com.hyphenate.chat;

/** Base of the message contents; the stand-in carries text ({@link EMTextMessageBody}). */
public abstract class EMMessageBody {
}
