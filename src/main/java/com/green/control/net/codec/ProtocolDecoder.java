/*
 * Splits the inbound byte stream into frames and turns each data frame into a GccPackage passed
 * down the pipeline. Each frame opens with a start tag and a two-byte cmd. Cmd 1 and 2 are
 * heartbeats that go straight to the end tag. Every other cmd carries a length field,
 * length-prefixed sender, receiver, route and trace fields, a fixed header block and a body before
 * the end tag. Incomplete input rewinds to the mark and waits for more bytes, while malformed
 * input closes the channel.
 */
package com.green.control.net.codec;

import com.green.control.net.global.Global;
import com.green.control.net.protobuf.GccPackage;
import com.green.control.net.utils.SecurityUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtocolDecoder extends ByteToMessageDecoder {

	Logger log = LoggerFactory.getLogger(ProtocolDecoder.class);

	@Override
	protected void decode(ChannelHandlerContext context, ByteBuf buf, List<Object> out) throws Exception {

		try {
			// Locks on the decoder instance so decode calls on one instance run one at a time; the
			// mark set next is the point that every early return and the catch block rewind to.
			synchronized (this) {
				buf.markReaderIndex();

				int length = buf.readableBytes();
				// With too few bytes for even a heartbeat frame, rewinding and returning without
				// output makes ByteToMessageDecoder wait for more data.
				if (length < Global.PACK_HEARD_MIN_LENGTH) {
					buf.resetReaderIndex();
					return;
				}

				byte startTag = buf.readByte();

				// A wrong first byte means the stream is out of step with frame boundaries, so the
				// channel is closed rather than scanned for the next tag.
				if (startTag != Global.HEARD_START_TAG) {
					String clientIp = ((InetSocketAddress) context.channel().remoteAddress()).getHostString();
					log.error("startTag error!clientIp=" + clientIp + ",length=" + length + ",startTag=" + startTag);
					buf.resetReaderIndex();
					context.close();
					return;
				}

				short cmd = buf.readShort();

				int pakageLength = 0;
				short subcmd = 0;
				long appId = 0;

				byte[] msgBody = null;
				byte[] fromuid = null;
				int uidlen = 0;
				byte[] touid = null;
				int touidlen = 0;
				int routeidlen = 0;
				byte[] routeid = null;
				byte[] trace = null;
				int tracelen = 0;
				short equipmentType = 0;
				long seqid = 0;
				long ip = 0;
				int port = 0;
				int version = 0;
				byte security = 0;

				long lastTime = 0;

				// cmd 1 and 2 are heartbeats and carry no header or body
				if (cmd == 1 || cmd == 2) {
				} else {

					// The four-byte length field may not have arrived yet; rewinding means the
					// start tag and cmd are read again once it has.
					if (buf.readableBytes() < 4) {
						log.info("发生拆包问题！！！!,pakageLength before length=" + buf.readableBytes());
						buf.resetReaderIndex();
						return;
					}

					pakageLength = buf.readInt();

					if (pakageLength < Global.PACK_HEARD_LENGTH) {
						log.error("包的长度pakageLength错误，小于68");
						context.close();
						return;
					}

					// The seven bytes already read are the start tag (1), cmd (2) and length (4),
					// which the declared length includes; for example, a declared length of 100
					// needs 93 more readable bytes before any field is parsed.
					if (buf.readableBytes() < (pakageLength - 7)) {
						buf.resetReaderIndex();
						return;
					}

					subcmd = buf.readShort();
					appId = buf.readLong();
					uidlen = buf.readInt();

					// Each variable field's length is capped at 2048 before its array is
					// allocated, so one bad length cannot force a huge allocation; a zero length
					// leaves an empty array rather than null.
					if (uidlen > 2048) {
						log.error("uidlen 包头数据太长");
						context.close();
						return;
					}

					fromuid = new byte[uidlen];

					if (uidlen > 0) {
						buf.readBytes(fromuid);
					}

					touidlen = buf.readInt();

					if (touidlen > 2048) {
						log.error("touidlen 包头数据太长");
						context.close();
						return;
					}

					touid = new byte[touidlen];

					if (touidlen > 0) {
						buf.readBytes(touid);
					}

					routeidlen = buf.readInt();

					if (routeidlen > 2048) {
						log.error("routeidlen 包头数据太长");
						context.close();
						return;
					}
					routeid = new byte[routeidlen];

					if (routeidlen > 0) {
						buf.readBytes(routeid);
					}

					tracelen = buf.readInt();

					if (tracelen > 2048) {
						log.error("tracelen 包头数据太长:" + tracelen);
						context.close();
						return;
					}
					trace = new byte[tracelen];

					if (tracelen > 0) {
						buf.readBytes(trace);
					}

					equipmentType = buf.readShort();
					ip = buf.readLong();
					port = buf.readInt();
					seqid = buf.readLong();
					lastTime = buf.readLong();

					version = buf.readInt();
					int bodylen = 0;

					// versions above 1 carry an extra security byte
					if (version > 1) {
						security = buf.readByte();
						bodylen = pakageLength - Global.PACK_HEARD_LENGTH - uidlen - touidlen - routeidlen - tracelen - 1;
					} else {
						bodylen = pakageLength - Global.PACK_HEARD_LENGTH - uidlen - touidlen - routeidlen - tracelen;
					}

					// A negative body length means the declared lengths contradict each other, so
					// the frame cannot be parsed and the channel is closed.
					if (bodylen < 0) {
						log.error("bodylen 包头数据异常:" + bodylen);
						context.close();
						return;
					}

					msgBody = new byte[bodylen];

					if (bodylen > 0) {
						buf.readBytes(msgBody);
					}
				}

				// Every frame, heartbeat or not, must end with the end tag; a mismatch closes the
				// channel and logs the header fields plus any trace bytes read as UTF-8.
				byte endTag = buf.readByte();

				if (endTag != Global.HEARD_END_TAG) {
					context.close();
					log.error("END_TAG error!!!!,cmd=" + cmd + ",equipmentType=" + equipmentType + ",seqid=" + seqid + ",pakageLength="
							+ pakageLength + ",body.length=" + (msgBody == null ? 0 : msgBody.length) + ",ip=" + ip + ",port=" + port + "，Version=" + version + ",security="
							+ security);
					log.error("END_TAG endtag=" + endTag);
					if (tracelen > 0) {
						String traceinfo = "";
						try {
							traceinfo = new String(trace, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}

						log.error("END_TAG trace=" + traceinfo);
					}
					return;
				}

				// A heartbeat request is answered at once with a cmd 2 frame, and cmd 2 replies
				// produce nothing, so neither kind reaches later handlers.
				if (cmd == 1) {

					// answer a heartbeat request with cmd 2
					ByteBuf content = Unpooled.buffer(2048);

					content.writeByte(Global.HEARD_START_TAG);
					content.writeShort(2);
					content.writeByte(Global.HEARD_END_TAG);
					context.writeAndFlush(content);

				} else if (cmd == 2) {
				} else {

					GccPackage gccPackage = new GccPackage();

					gccPackage.setPakageLength(pakageLength);

					gccPackage.setCmd(cmd);
					gccPackage.setSubcmd(subcmd);
					gccPackage.setAppId(appId);
					gccPackage.setUidlen(uidlen);
					gccPackage.setFromuid(fromuid);
					gccPackage.setTouidlen(touidlen);
					gccPackage.setTouid(touid);
					gccPackage.setRouteidlen(routeidlen);
					gccPackage.setRouteid(routeid);
					gccPackage.setTracelen(tracelen);
					gccPackage.setTrace(trace);
					gccPackage.setEquipmentType(equipmentType);
					gccPackage.setIp(ip);
					gccPackage.setPort(port);
					gccPackage.setSeqid(seqid);
					gccPackage.setLastTime(lastTime);
					gccPackage.setVersion(version);
					gccPackage.setSecurity((byte) security);

					// decrypted bodies are marked by adding 10 to the security level
					if ((version > 1) && (Global.SERVER_TYPE == 1) && cmd < 400 && security >= 1 && security <= 5) {
						gccPackage.setSecurity((byte) (security + 10));
						gccPackage.setMsgBody(SecurityUtil.decrypt(routeid, msgBody));
					} else {
						gccPackage.setMsgBody(msgBody);
					}
					out.add(gccPackage);
				}
			}

		} catch (Exception e) {
			// Any exception, including one from decrypt, rewinds to the mark so no partial frame
			// is consumed, and closes the channel since the same frame would fail again.
			int length = buf.readableBytes();
			log.error("ProtocolDecoder Decoder 解码出错！！！！！！，length=" + length);
			e.printStackTrace();
			log.error("****************解码出错了****************:{}", e.getMessage());
			buf.resetReaderIndex();
			context.close();
		}

	}
}
