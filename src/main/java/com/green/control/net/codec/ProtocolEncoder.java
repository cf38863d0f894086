/*
 * Serializes outbound GccPackage objects into the framed layout the decoder reads: start tag and
 * cmd, then for non-heartbeat cmds a length field, header fields, an optional security byte and
 * the body, and finally the end tag. When the server type is 1, the cmd is 400 or more and
 * security is exactly 1, the body is first encrypted with the route id. Both the buffer capacity
 * and the written length come from the package's declared field lengths plus the body size.
 */
package com.green.control.net.codec;

import com.green.control.net.global.Global;
import com.green.control.net.protobuf.GccPackage;
import com.green.control.net.utils.SecurityUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtocolEncoder extends MessageToMessageEncoder<GccPackage> {

	Logger log = LoggerFactory.getLogger(ProtocolEncoder.class);

	@Override
	protected void encode(ChannelHandlerContext context, GccPackage gccPackage, List<Object> out) throws Exception {

		try {

			int version = gccPackage.getVersion();

			byte security = 0;

			// Version 1 frames carry no security byte, so their security stays 0 and encryption
			// never applies to them.
			if (version > 1) {
				security = gccPackage.getSecurity();
			}

			byte[] data = null;

			if (gccPackage.getMsgBody() != null && Global.SERVER_TYPE == 1) {
				// Security is compared with exactly 1, so a level raised by 10 during decoding
				// never matches here.
				if (gccPackage.getCmd() >= 400 && security == 1) {
					data = SecurityUtil.encrypt(gccPackage.getRouteid(), gccPackage.getMsgBody());
				} else {
					data = gccPackage.getMsgBody();
				}
			} else {
				data = gccPackage.getMsgBody();
			}

			int datalen = 0;

			if (data != null) {
				datalen = data.length;
			}

			ByteBuf content = null;

			// cmd 1 and 2 are heartbeats and carry no header or body
			if (gccPackage.getCmd() == 2 || gccPackage.getCmd() == 1) {
				// Heartbeats need room for only the start tag, cmd and end tag.
				content = Unpooled.buffer(Global.PACK_HEARD_MIN_LENGTH);

			} else {
				if (gccPackage.getVersion() > 1) {
					content = Unpooled.buffer(Global.PACK_HEARD_LENGTH + 1 + gccPackage.getUidlen() + gccPackage.getTouidlen() + gccPackage.getRouteidlen()
							+ gccPackage.getTracelen() + datalen);
				} else {
					content = Unpooled.buffer(Global.PACK_HEARD_LENGTH + gccPackage.getUidlen() + gccPackage.getTouidlen() + gccPackage.getRouteidlen()
							+ gccPackage.getTracelen() + datalen);
				}

			}

			content.writeByte(Global.HEARD_START_TAG);

			content.writeShort(gccPackage.getCmd());

			if (gccPackage.getCmd() == 2 || gccPackage.getCmd() == 1) {
			} else {
				// The length field counts the whole frame, tags and cmd included, which matches
				// the decoder's minus-7 check; since it is built from the declared lengths, each
				// declared length must equal its array's size or the decoder will misread the
				// frame.
				if (gccPackage.getVersion() > 1) {
					content.writeInt(Global.PACK_HEARD_LENGTH + 1 + gccPackage.getUidlen() + gccPackage.getTouidlen() + gccPackage.getRouteidlen()
							+ gccPackage.getTracelen() + datalen);
				} else {
					content.writeInt(Global.PACK_HEARD_LENGTH + gccPackage.getUidlen() + gccPackage.getTouidlen() + gccPackage.getRouteidlen()
							+ gccPackage.getTracelen() + datalen);
				}

				content.writeShort(gccPackage.getSubcmd());
				content.writeLong(gccPackage.getAppId());
				content.writeInt(gccPackage.getUidlen());
				if (gccPackage.getFromuid() != null && gccPackage.getFromuid().length > 0) {
					content.writeBytes(gccPackage.getFromuid());
				}
				content.writeInt(gccPackage.getTouidlen());
				if (gccPackage.getTouid() != null && gccPackage.getTouid().length > 0) {
					content.writeBytes(gccPackage.getTouid());
				}
				content.writeInt(gccPackage.getRouteidlen());
				if (gccPackage.getRouteidlen() > 0 && gccPackage.getRouteid() != null && gccPackage.getRouteid().length > 0) {
					content.writeBytes(gccPackage.getRouteid());
				}
				content.writeInt(gccPackage.getTracelen());
				if (gccPackage.getTrace() != null && gccPackage.getTrace().length > 0) {
					content.writeBytes(gccPackage.getTrace());
				}
				content.writeShort(gccPackage.getEquipmentType());
				content.writeLong(gccPackage.getIp());
				content.writeInt(gccPackage.getPort());
				content.writeLong(gccPackage.getSeqid());
				content.writeLong(gccPackage.getLastTime());
				
				content.writeInt(gccPackage.getVersion());

				// security levels of 10 and above mark decrypted bodies; send the original level
				if (gccPackage.getVersion() > 1) {
					// Undoes the decoder's plus-10 mark, so a level stored as 11 is written as 1.
					if (security >= 10) {
						content.writeByte((security - 10));
					} else {
						content.writeByte(security);
					}
				}

				if (data != null) {
					content.writeBytes(data);
				}
			}

			content.writeByte(Global.HEARD_END_TAG);

			out.add(content);

		} catch (Exception e) {
			// Logging and rethrowing lets the pipeline report the failed write instead of sending
			// a partial frame.
			e.printStackTrace();
			log.error("****************编码出错了****************:", e);
			throw e;
		}

	}

}
