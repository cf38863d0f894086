/*
 * Holds one chat message with its sender, group and attachment fields, and turns it into either a
 * pipe-joined string or a MongoDB BasicDBObject. Callers fill the fields through the setters and
 * then call toBasicDBObject. That method copies the basic fields unconditionally and uses msg_type
 * to choose which attachment list to write. A group_type of 9 also adds a GeoJSON point, built
 * from the first location attachment or, failing that, from gps, plus the top-level
 * location_channel. No field is validated, and the setters store whatever they receive, including
 * lists by reference.
 */
package com.green.control.net.model;

import com.green.control.net.model.Attachment.CallAttachment;
import com.green.control.net.model.Attachment.FileAttachment;
import com.green.control.net.model.Attachment.GpsAttachment;
import com.green.control.net.model.Attachment.ImageAttachment;
import com.green.control.net.model.Attachment.LocationAttachment;
import com.green.control.net.model.Attachment.VideoAttachment;
import com.green.control.net.model.Attachment.VoiceAttachment;
import com.mongodb.BasicDBList;
import com.mongodb.BasicDBObject;

import java.io.Serializable;
import java.util.List;

public class Msg implements Serializable {

	/**
	 * 序列化的ID
	 */
	private static final long serialVersionUID = 1L;
	// 服务器APPID
	private long app_id;
	// 群组ID
	private String group_id;
	// 群组消息类型
	private int group_type;
	// 消息ID
	private String msg_id;
	// 消息SEQ
	private long msg_seq_id;
	// 消息类型
	private int msg_type;
	// 群组 名称
	private String group_name;
	// 消息主要内容
	private String msg_body;
	// 消息扩展字段
	private String msg_ext;
	// 消息发送者ID
	private String msg_sender_id;
	// 消息发送者名称
	private String msg_sended_name;
	// 消息发送者备注名称
	private String msg_sended_remark;
	// 消息发送者头像
	private String msg_sended_avatar;
	// 消息发送时间
	private long msg_send_time;
	// 消息删除状态
	private int delete_type;
	// 消息是否需要ACK
	private int need_ack;

	// 消息是否发送给所有人
	private int to_all_member;
	// 消息AT用户ID
	private String at_user_id;
	// 消息附件类型
	private List<FileAttachment> file_attch;
	/**
	 * Written only when msg_type is 2 and the list holds at least one entry, with each image
	 * mapped to an eight-key object.
	 */
	private List<ImageAttachment> image_attch;
	/**
	 * Written when msg_type is 4 and the list is non-null; an empty list still yields an empty
	 * video_attch array.
	 */
	private List<VideoAttachment> video_attch;
	/**
	 * Written when msg_type is 3 and the list is non-null; as with videos, an empty list gives an
	 * empty array.
	 */
	private List<VoiceAttachment> voice_attch;
	/**
	 * Used for msg_type 5 and for group_type 9; only the last entry is stored, while the first
	 * entry supplies the gps point.
	 */
	private List<LocationAttachment> location_attch;
	/**
	 * Source of the gps point when group_type is 9 and there are no location attachments; toString
	 * also prints it.
	 */
	private GpsAttachment gps;
	/**
	 * Written at the top level only when group_type is 9, separately from the location_channel
	 * carried inside each location attachment.
	 */
	private String location_channel;
	/**
	 * Shared by msg_type 10 to 13, and each entry is reduced to its state and duration.
	 */
	private List<CallAttachment> call_attch;

	/**
	 * Joins the scalar fields and location_channel with '|' in a fixed order and ends with gps,
	 * whose text comes from GpsAttachment's own toString. None of the attachment lists are
	 * printed, and null strings appear as the word null.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append(this.app_id).append("|");
		result.append(this.group_id).append("|");
		result.append(this.group_type).append("|");
		result.append(this.msg_id).append("|");
		result.append(this.msg_seq_id).append("|");
		result.append(this.msg_type).append("|");
		result.append(this.group_name).append("|");
		result.append(this.msg_body).append("|");
		result.append(this.msg_ext).append("|");
		result.append(this.msg_sender_id).append("|");
		// at_user_id is printed here, between msg_sender_id and msg_sended_name, not where it sits
		// among the fields; anything splitting this string on '|' must follow this order.
		result.append(this.at_user_id).append("|");
		result.append(this.msg_sended_name).append("|");
		result.append(this.msg_sended_remark).append("|");
		result.append(this.msg_sended_avatar).append("|");
		result.append(this.msg_send_time).append("|");
		result.append(this.delete_type).append("|");
		result.append(this.need_ack).append("|");
		result.append(this.to_all_member).append("|");
		result.append(this.location_channel).append("|");
		result.append(this.gps);

		return result.toString();
	}

	/**
	 * Builds a new document on each call. The attachment part depends on msg_type and the location
	 * part on group_type; the two are decided independently, so one message can get both.
	 */
	public BasicDBObject toBasicDBObject() {
		BasicDBObject basicDBObject = new BasicDBObject();
		// These keys are written for every message, null string values included, so a stored
		// document always has them.
		basicDBObject.put("app_id", this.app_id);
		basicDBObject.put("group_id", this.group_id);
		basicDBObject.put("group_type", this.group_type);
		basicDBObject.put("group_name", this.group_name);
		basicDBObject.put("msg_id", this.msg_id);
		basicDBObject.put("msg_seq_id", this.msg_seq_id);
		basicDBObject.put("msg_type", this.msg_type);
		basicDBObject.put("msg_body", this.msg_body);
		basicDBObject.put("msg_ext", this.msg_ext);
		basicDBObject.put("msg_sender_id", this.msg_sender_id);
		basicDBObject.put("msg_sended_name", this.msg_sended_name);
		basicDBObject.put("msg_sended_remark", this.msg_sended_remark);
		basicDBObject.put("msg_sended_avatar", this.msg_sended_avatar);
		basicDBObject.put("msg_send_time", this.msg_send_time);
		basicDBObject.put("delete_type", this.delete_type);
		basicDBObject.put("need_ack", this.need_ack);
		basicDBObject.put("to_all_member", this.to_all_member);
		basicDBObject.put("at_user_id", this.at_user_id);
		// The checks for 13, 12 and 11 are separate ifs, not part of the chain that starts at 10.
		// For msg_type 13 the first block writes call_attch and every later test fails, so the
		// result matches a single chain.
		if (this.msg_type == 13 && this.call_attch != null && this.call_attch.size() > 0) {
			// The array matches the list size, and slot i receives the object built from element
			// i, so list order is kept.
			BasicDBObject[] bsonCall = new BasicDBObject[this.call_attch.size()];
			BasicDBObject bCall;
			for (int i = 0; i < this.call_attch.size(); i++) {
				bCall = new BasicDBObject();
				bCall.put("state", this.call_attch.get(i).getState());
				bCall.put("duration", this.call_attch.get(i).getDuration());
				bsonCall[i] = bCall;
			}
			basicDBObject.put("call_attch", bsonCall);
		}
		// Same call conversion for msg_type 12.
		if (this.msg_type == 12 && this.call_attch != null && this.call_attch.size() > 0) {
			BasicDBObject[] bsonCall = new BasicDBObject[this.call_attch.size()];
			BasicDBObject bCall;
			for (int i = 0; i < this.call_attch.size(); i++) {
				bCall = new BasicDBObject();
				bCall.put("state", this.call_attch.get(i).getState());
				bCall.put("duration", this.call_attch.get(i).getDuration());
				bsonCall[i] = bCall;
			}
			basicDBObject.put("call_attch", bsonCall);
		}
		// Same call conversion for msg_type 11.
		if (this.msg_type == 11 && this.call_attch != null && this.call_attch.size() > 0) {
			BasicDBObject[] bsonCall = new BasicDBObject[this.call_attch.size()];
			BasicDBObject bCall;
			for (int i = 0; i < this.call_attch.size(); i++) {
				bCall = new BasicDBObject();
				bCall.put("state", this.call_attch.get(i).getState());
				bCall.put("duration", this.call_attch.get(i).getDuration());
				bsonCall[i] = bCall;
			}
			basicDBObject.put("call_attch", bsonCall);
		}
		// From here on, each else-if is tried only when the ones before it failed, so at most one
		// of the type-10 call, file, image, video, voice or location lists is written. A type-10
		// message with an empty call list falls through to tests that all compare msg_type against
		// other numbers, so nothing is written.
		if (this.msg_type == 10 && this.call_attch != null && this.call_attch.size() > 0) {
			BasicDBObject[] bsonCall = new BasicDBObject[this.call_attch.size()];
			BasicDBObject bCall;
			for (int i = 0; i < this.call_attch.size(); i++) {
				bCall = new BasicDBObject();
				bCall.put("state", this.call_attch.get(i).getState());
				bCall.put("duration", this.call_attch.get(i).getDuration());
				bsonCall[i] = bCall;
			}
			basicDBObject.put("call_attch", bsonCall);
		} else if (this.msg_type == 9 && this.file_attch != null && this.file_attch.size() > 0) {
			BasicDBObject[] bsonFile = new BasicDBObject[this.file_attch.size()];
			BasicDBObject bFile;
			for (int i = 0; i < this.file_attch.size(); i++) {
				bFile = new BasicDBObject();
				bFile.put("file_id", this.file_attch.get(i).getFile_id());
				bFile.put("file_name", this.file_attch.get(i).getFile_name());
				bFile.put("file_type", this.file_attch.get(i).getFile_type());
				bFile.put("file_url", this.file_attch.get(i).getFile_url());
				bFile.put("file_size", this.file_attch.get(i).getFile_size());
				bFile.put("file_upload_time", this.file_attch.get(i).getFile_upload_time());
				bFile.put("file_desc", this.file_attch.get(i).getFile_desc());
				bsonFile[i] = bFile;
			}
			basicDBObject.put("file_attch", bsonFile);
		} else if (this.msg_type == 2 && this.image_attch != null && this.image_attch.size() > 0) {
			BasicDBObject[] bsonImage = new BasicDBObject[this.image_attch.size()];
			BasicDBObject bImage;
			for (int i = 0; i < this.image_attch.size(); i++) {
				bImage = new BasicDBObject();
				bImage.put("image_id", this.image_attch.get(i).getImage_id());
				bImage.put("image_name", this.image_attch.get(i).getImage_name());
				bImage.put("image_type", this.image_attch.get(i).getImage_type());
				bImage.put("image_url", this.image_attch.get(i).getImage_url());
				bImage.put("image_size", this.image_attch.get(i).getImage_size());
				bImage.put("image_upload_time", this.image_attch.get(i).getImage_upload_time());
				bImage.put("image_w", this.image_attch.get(i).getImage_w());
				bImage.put("image_h", this.image_attch.get(i).getImage_h());
				bsonImage[i] = bImage;
			}
			basicDBObject.put("image_attch", bsonImage);
		} else if (this.msg_type == 4 && this.video_attch != null) {
			BasicDBObject[] bsonVideo = new BasicDBObject[this.video_attch.size()];
			BasicDBObject bVideo;
			for (int i = 0; i < this.video_attch.size(); i++) {
				bVideo = new BasicDBObject();
				bVideo.put("video_id", this.video_attch.get(i).getVideo_id());
				bVideo.put("video_name", this.video_attch.get(i).getVideo_name());
				bVideo.put("video_url", this.video_attch.get(i).getVideo_url());
				bVideo.put("video_durition", this.video_attch.get(i).getVideo_durition());
				bVideo.put("video_size", this.video_attch.get(i).getVideo_size());
				// Each video entry also carries the image_id, image_name, image_url and image_size
				// values read from the same VideoAttachment.
				bVideo.put("image_id", this.video_attch.get(i).getImage_id());
				bVideo.put("image_name", this.video_attch.get(i).getImage_name());
				bVideo.put("image_url", this.video_attch.get(i).getImage_url());
				bVideo.put("image_size", this.video_attch.get(i).getImage_size());
				bVideo.put("video_upload_time", this.video_attch.get(i).getVideo_upload_time());
				bsonVideo[i] = bVideo;
			}
			basicDBObject.put("video_attch", bsonVideo);
		} else if (this.msg_type == 3 && this.voice_attch != null) {
			BasicDBObject[] bsonVoice = new BasicDBObject[this.voice_attch.size()];
			BasicDBObject bVoice;
			for (int i = 0; i < this.voice_attch.size(); i++) {
				bVoice = new BasicDBObject();
				bVoice.put("voice_id", this.voice_attch.get(i).getVoice_id());
				bVoice.put("voice_name", this.voice_attch.get(i).getVoice_name());
				bVoice.put("voice_url", this.voice_attch.get(i).getVoice_url());
				bVoice.put("voice_durition", this.voice_attch.get(i).getVoice_durition());
				bVoice.put("voice_size", this.voice_attch.get(i).getVoice_size());
				bVoice.put("voice_upload_time", this.voice_attch.get(i).getVoice_upload_time());
				bsonVoice[i] = bVoice;
			}
			basicDBObject.put("voice_attch", bsonVoice);
		} else if (this.msg_type == 5 && this.location_attch != null && this.location_attch.size() > 0) {
			// 只保留最后一个位置附件
			BasicDBObject[] bsonLocation = new BasicDBObject[1];
			BasicDBObject bLocation;
			// Every pass rebuilds the object and writes it to slot 0. With three attachments, the
			// objects built from index 0 and 1 are overwritten and the one from index 2 is stored.
			for (int i = 0; i < this.location_attch.size(); i++) {
				bLocation = new BasicDBObject();
				bLocation.put("address_name", this.location_attch.get(i).getAddress_name());
				bLocation.put("latitude", this.location_attch.get(i).getLatitude());
				bLocation.put("longitude", this.location_attch.get(i).getLongitude());
				bLocation.put("location_image_id", this.location_attch.get(i).getLocation_image_id());
				bLocation.put("location_image_url", this.location_attch.get(i).getLocation_image_url());
				bLocation.put("location_image_size", this.location_attch.get(i).getLocation_image_size());
				bLocation.put("location_upload_time", this.location_attch.get(i).getLocation_upload_time());
				bLocation.put("range", this.location_attch.get(i).getRange());
				// Each stored location keeps its own location_channel from the attachment; the
				// message-level location_channel is written only in the group_type 9 block.
				bLocation.put("location_channel", this.location_attch.get(i).getLocation_channel());
				bsonLocation[0] = bLocation;
			}
			basicDBObject.put("location_attch", bsonLocation);
		}
		// Runs after the msg_type chain, so when msg_type is 5 this block rewrites location_attch
		// with an identical single entry. For other message types in a type-9 group, it adds a
		// location_attch that the chain did not write.
		if (this.group_type == 9) {
			// 坐标顺序为 [经度, 纬度]
			BasicDBList gps = new BasicDBList();
			// The point comes from index 0, while the stored location_attch keeps the last entry.
			// With attachments A and B, gps uses A's coordinates and location_attch holds B.
			if (this.location_attch != null && this.location_attch.size() > 0) {
				gps.put(0, this.location_attch.get(0).getLongitude());
				gps.put(1, this.location_attch.get(0).getLatitude());
			} else {
				// With no location attachments, gps must be set and its coordinates array must
				// hold at least two values, since both indexes are read directly.
				gps.put(0, this.gps.getCoordinates()[0]);
				gps.put(1, this.gps.getCoordinates()[1]);
			}
			// The value takes the GeoJSON shape {type: "Point", coordinates: [lng, lat]}, the form
			// MongoDB 2dsphere indexes accept.
			basicDBObject.put("gps", new BasicDBObject().append("type", "Point").append("coordinates", gps));
			// Written even when location_channel is null, because the put inside this block is
			// unconditional.
			basicDBObject.put("location_channel", this.location_channel);

			// Same single-slot copy as the msg_type 5 branch, which also requires a non-empty
			// list.
			if (this.location_attch != null && this.location_attch.size() > 0) {
				BasicDBObject[] bsonLocation = new BasicDBObject[1];
				BasicDBObject bLocation;
				for (int i = 0; i < this.location_attch.size(); i++) {
					bLocation = new BasicDBObject();
					bLocation.put("address_name", this.location_attch.get(i).getAddress_name());
					bLocation.put("latitude", this.location_attch.get(i).getLatitude());
					bLocation.put("longitude", this.location_attch.get(i).getLongitude());
					bLocation.put("location_image_id", this.location_attch.get(i).getLocation_image_id());
					bLocation.put("location_image_url", this.location_attch.get(i).getLocation_image_url());
					bLocation.put("location_image_size", this.location_attch.get(i).getLocation_image_size());
					bLocation.put("location_upload_time", this.location_attch.get(i).getLocation_upload_time());
					bLocation.put("range", this.location_attch.get(i).getRange());
					bLocation.put("location_channel", this.location_attch.get(i).getLocation_channel());
					// As in the msg_type 5 branch, each pass overwrites slot 0 and leaves the last
					// attachment.
					bsonLocation[0] = bLocation;
				}
				basicDBObject.put("location_attch", bsonLocation);
			}
		}
		// The caller owns the returned object; the nested attachment objects are newly built, and
		// the lists on this Msg are not modified.
		return basicDBObject;
	}

	/**
	 * @return the app_id
	 */
	public long getApp_id() {
		return app_id;
	}

	/**
	 * @param app_id
	 *            the app_id to set
	 */
	public void setApp_id(long app_id) {
		this.app_id = app_id;
	}

	/**
	 * @return the group_id
	 */
	public String getGroup_id() {
		return group_id;
	}

	/**
	 * @param group_id
	 *            the group_id to set
	 */
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	/**
	 * @return the group_type
	 */
	public int getGroup_type() {
		return group_type;
	}

	/**
	 * @param group_type
	 *            the group_type to set
	 */
	public void setGroup_type(int group_type) {
		// Setting 9 makes toBasicDBObject add gps, location_channel and location_attch.
		this.group_type = group_type;
	}

	/**
	 * @return the msg_id
	 */
	public String getMsg_id() {
		return msg_id;
	}

	/**
	 * @param msg_id
	 *            the msg_id to set
	 */
	public void setMsg_id(String msg_id) {
		this.msg_id = msg_id;
	}

	/**
	 * @return the msg_seq_id
	 */
	public long getMsg_seq_id() {
		return msg_seq_id;
	}

	/**
	 * @param msg_seq_id
	 *            the msg_seq_id to set
	 */
	public void setMsg_seq_id(long msg_seq_id) {
		this.msg_seq_id = msg_seq_id;
	}

	/**
	 * @return the msg_type
	 */
	public int getMsg_type() {
		return msg_type;
	}

	/**
	 * @param msg_type
	 *            the msg_type to set
	 */
	public void setMsg_type(int msg_type) {
		// Chooses which attachment list toBasicDBObject writes: 10 to 13 call, 9 file, 2 image, 4
		// video, 3 voice, 5 location; any other value writes none.
		this.msg_type = msg_type;
	}

	/**
	 * @return the group_name
	 */
	public String getGroup_name() {
		return group_name;
	}

	/**
	 * @param group_name
	 *            the group_name to set
	 */
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	/**
	 * @return the msg_body
	 */
	public String getMsg_body() {
		return msg_body;
	}

	/**
	 * @param msg_body
	 *            the msg_body to set
	 */
	public void setMsg_body(String msg_body) {
		this.msg_body = msg_body;
	}

	/**
	 * @return the msg_ext
	 */
	public String getMsg_ext() {
		return msg_ext;
	}

	/**
	 * @param msg_ext
	 *            the msg_ext to set
	 */
	public void setMsg_ext(String msg_ext) {
		this.msg_ext = msg_ext;
	}

	/**
	 * @return the msg_sender_id
	 */
	public String getMsg_sender_id() {
		return msg_sender_id;
	}

	/**
	 * @param msg_sender_id
	 *            the msg_sender_id to set
	 */
	public void setMsg_sender_id(String msg_sender_id) {
		this.msg_sender_id = msg_sender_id;
	}

	/**
	 * @return the msg_sended_name
	 */
	public String getMsg_sended_name() {
		return msg_sended_name;
	}

	/**
	 * @param msg_sended_name
	 *            the msg_sended_name to set
	 */
	public void setMsg_sended_name(String msg_sended_name) {
		this.msg_sended_name = msg_sended_name;
	}

	/**
	 * @return the msg_sended_remark
	 */
	public String getMsg_sended_remark() {
		return msg_sended_remark;
	}

	/**
	 * @param msg_sended_remark
	 *            the msg_sended_remark to set
	 */
	public void setMsg_sended_remark(String msg_sended_remark) {
		this.msg_sended_remark = msg_sended_remark;
	}

	/**
	 * @return the msg_sended_avatar
	 */
	public String getMsg_sended_avatar() {
		return msg_sended_avatar;
	}

	/**
	 * @param msg_sended_avatar
	 *            the msg_sended_avatar to set
	 */
	public void setMsg_sended_avatar(String msg_sended_avatar) {
		this.msg_sended_avatar = msg_sended_avatar;
	}

	/**
	 * @return the msg_send_time
	 */
	public long getMsg_send_time() {
		return msg_send_time;
	}

	/**
	 * @param msg_send_time
	 *            the msg_send_time to set
	 */
	public void setMsg_send_time(long msg_send_time) {
		this.msg_send_time = msg_send_time;
	}

	/**
	 * @return the delete_type
	 */
	public int getDelete_type() {
		return delete_type;
	}

	/**
	 * @param delete_type
	 *            the delete_type to set
	 */
	public void setDelete_type(int delete_type) {
		this.delete_type = delete_type;
	}

	/**
	 * @return the need_ack
	 */
	public int getNeed_ack() {
		return need_ack;
	}

	/**
	 * @param need_ack
	 *            the need_ack to set
	 */
	public void setNeed_ack(int need_ack) {
		this.need_ack = need_ack;
	}

	/**
	 * @return the to_all_member
	 */
	public int getTo_all_member() {
		return to_all_member;
	}

	/**
	 * @param to_all_member
	 *            the to_all_member to set
	 */
	public void setTo_all_member(int to_all_member) {
		this.to_all_member = to_all_member;
	}

	/**
	 * @return the at_user_id
	 */
	public String getAt_user_id() {
		return at_user_id;
	}

	/**
	 * @param at_user_id
	 *            the at_user_id to set
	 */
	public void setAt_user_id(String at_user_id) {
		this.at_user_id = at_user_id;
	}

	/**
	 * @return the file_attch
	 */
	public List<FileAttachment> getFile_attch() {
		return file_attch;
	}

	/**
	 * @param file_attch
	 *            the file_attch to set
	 */
	public void setFile_attch(List<FileAttachment> file_attch) {
		this.file_attch = file_attch;
	}

	/**
	 * @return the image_attch
	 */
	public List<ImageAttachment> getImage_attch() {
		return image_attch;
	}

	/**
	 * @param image_attch
	 *            the image_attch to set
	 */
	public void setImage_attch(List<ImageAttachment> image_attch) {
		this.image_attch = image_attch;
	}

	/**
	 * @return the video_attch
	 */
	public List<VideoAttachment> getVideo_attch() {
		return video_attch;
	}

	/**
	 * @param video_attch
	 *            the video_attch to set
	 */
	public void setVideo_attch(List<VideoAttachment> video_attch) {
		this.video_attch = video_attch;
	}

	/**
	 * @return the voice_attch
	 */
	public List<VoiceAttachment> getVoice_attch() {
		return voice_attch;
	}

	/**
	 * @param voice_attch
	 *            the voice_attch to set
	 */
	public void setVoice_attch(List<VoiceAttachment> voice_attch) {
		this.voice_attch = voice_attch;
	}

	/**
	 * @return the location_attch
	 */
	public List<LocationAttachment> getLocation_attch() {
		return location_attch;
	}

	/**
	 * @param location_attch
	 *            the location_attch to set
	 */
	public void setLocation_attch(List<LocationAttachment> location_attch) {
		// The list is kept by reference, so changes the caller makes later show up in the next
		// toBasicDBObject.
		this.location_attch = location_attch;
	}

	/**
	 * @return the location_channel
	 */
	public String getLocation_channel() {
		return location_channel;
	}

	/**
	 * @param location_channel
	 *            the location_channel to set
	 */
	public void setLocation_channel(String location_channel) {
		this.location_channel = location_channel;
	}

	/**
	 * @return the call_attch
	 */
	public List<CallAttachment> getCall_attch() {
		return call_attch;
	}

	/**
	 * @param call_attch
	 *            the call_attch to set
	 */
	public void setCall_attch(List<CallAttachment> call_attch) {
		this.call_attch = call_attch;
	}

	/**
	 * @return the gps
	 */
	public GpsAttachment getGps() {
		return gps;
	}

	/**
	 * @param gps
	 *            the gps to set
	 */
	public void setGps(GpsAttachment gps) {
		// Needed for group_type 9 messages that carry no location attachments, since
		// toBasicDBObject then reads its coordinates directly.
		this.gps = gps;
	}

}
