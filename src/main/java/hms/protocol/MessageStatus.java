package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The numbers 0 to 3 are the encoded form. Renaming a constant stays compatible, but changing its
 * number does not.
 */
public enum MessageStatus implements WireEnum {
	Readed(0),
	Unread(1),
	Delete(2),
	Expire(3);

	/** This {@link ProtoAdapter} allows you to use the proto encoding */
	public static final ProtoAdapter<MessageStatus> ADAPTER = new EnumTypeAdapter();

	private final int value;

	/**
	 * Creates a new {@link MessageStatus} object.
	 * 
	 * @param value the wire value
	 */
	MessageStatus(int value) {
		this.value = value;
	}

	/**
	 * Obtain an instance of {@link MessageStatus} given a wire value.
	 * 
	 * @param value A wire level value for the enum
	 * @return the correct enum instance or null if not found
	 */
	public static MessageStatus fromValue(int value) {
		switch (value) {
			case 0:
				return Readed;
			case 1:
				return Unread;
			case 2:
				return Delete;
			case 3:
				return Expire;
			default:
				// Null makes the adapter reject the value, which MessageInfo decode then keeps as
				// an unknown field.
				return null;
		}
	}

	/** @return the enum's wire value. */
	public int getValue() {
		return this.value;
	}

	private static final class EnumTypeAdapter extends EnumAdapter<MessageStatus> {
		EnumTypeAdapter() {
			super(MessageStatus.class);
		}

		@Override
		protected MessageStatus fromValue(int value) {
			return MessageStatus.fromValue(value);
		}
	}

}
