/*
 * Presents an in-memory list of column-to-Variant row maps through the android.database.Cursor
 * interface, so code that expects a cursor can read rows from a list query. The position starts at
 * -1 and each move goes through moveToPosition, which clamps to -1 or getCount(). Value getters
 * look up the current row's map by the column name at the given index and return fixed defaults
 * when nothing is there. One lock guards the self observer on the notification Uri; deactivate and
 * close unregister it, and content changes are relayed to registered ContentObservers.
 */
package com.tencent.melonteam.database.room;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObservable;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.tencent.melonteam.idl.database.Variant;
import com.tencent.melonteam.idl.database.VariantType;
import com.tencent.melonteam.log.MLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class RACursorByHashMap implements Cursor {
	
	private String[] mColumnNames = new String[0];
	protected ContentResolver mContentResolver;
	private Uri mNotifyUri;
	private ContentObserver mSelfObserver;
	private final Object mSelfObserverLock = new Object();
	private boolean mSelfObserverRegistered;
	private final DataSetObservable mDataSetObservable = new DataSetObservable();
	private final ContentObservable mContentObservable = new ContentObservable();
	private Bundle mExtras = Bundle.EMPTY;
	/**
	 * Rows are held by reference and their count is the cursor count; each map is keyed by the
	 * names in mColumnNames.
	 */
	private final List<HashMap<String, Variant>> mItems;
	/**
	 * Ranges from -1 (before first) to getCount() (after last); only 0 to count-1 point at a row.
	 */
	private int mPos;
	private boolean mClosed;
	
	/**
	 * The order of columnNames defines the column indexes every getter takes.
	 */
	public RACursorByHashMap(@NonNull List<HashMap<String, Variant>> data,
	                         @NonNull String[] columnNames) {
		mItems = data;
		mPos = -1;
		mColumnNames = columnNames;
	}
	
	@Override
	public int getCount() {
		return mItems.size();
	}
	
	@Override
	public int getPosition() {
		return mPos;
	}
	
	@Override
	public boolean move(int offset) {
		return moveToPosition(mPos + offset);
	}
	
	@Override
	public boolean moveToPosition(int position) {
		final int count = getCount();
		if (position >= count) {
			mPos = count;
			return false;
		}
		if (position < 0) {
			mPos = -1;
			return false;
		}
		if (position == mPos) {
			return true;
		}
		// A failed onMove would leave the cursor before the first row.
		final boolean onMoveSuccess = onMove(mPos, position);
		if (!onMoveSuccess) {
			mPos = -1;
		} else {
			mPos = position;
		}
		return onMoveSuccess;
	}
	
	@Override
	public boolean moveToFirst() {
		return moveToPosition(0);
	}
	
	@Override
	public boolean moveToLast() {
		return moveToPosition(getCount() - 1);
	}
	
	@Override
	public boolean moveToNext() {
		return moveToPosition(mPos + 1);
	}
	
	@Override
	public boolean moveToPrevious() {
		return moveToPosition(mPos - 1);
	}
	
	@Override
	public boolean isFirst() {
		return mPos == 0 && getCount() != 0;
	}
	
	@Override
	public boolean isLast() {
		final int cnt = getCount();
		return mPos == (cnt - 1) && cnt != 0;
	}
	
	@Override
	public boolean isBeforeFirst() {
		// An empty cursor counts as both before first and after last, whatever mPos holds.
		if (getCount() == 0) {
			return true;
		}
		return mPos == -1;
	}
	
	@Override
	public boolean isAfterLast() {
		if (getCount() == 0) {
			return true;
		}
		return mPos == getCount();
	}
	
	@Override
	public int getColumnIndex(String columnName) {
		final String[] columnNames = getColumnNames();
		final int length = columnNames.length;
		for (int i = 0; i < length; i++) {
			// The match ignores case and the first match wins, so "Name" finds a column named
			// "name"; an unknown name logs a warning and yields -1.
			if (columnNames[i].equalsIgnoreCase(columnName)) {
				return i;
			}
		}
		MLog.w("AbstractCursor", "Unknown column " + columnName);
		return -1;
	}
	
	@Override
	public int getColumnIndexOrThrow(String columnName) throws IllegalArgumentException {
		final int index = getColumnIndex(columnName);
		if (index < 0) {
			throw new IllegalArgumentException("column '" + columnName + "' does not exist");
		}
		return index;
	}
	
	@Override
	public String getColumnName(int columnIndex) {
		return getColumnNames()[columnIndex];
	}
	
	@Override
	public String[] getColumnNames() {
		return mColumnNames;
	}
	
	@Override
	public int getColumnCount() {
		return getColumnNames().length;
	}
	
	@Override
	public byte[] getBlob(int columnIndex) {
		// A missing value or null bytes come back as an empty array; getString likewise returns an
		// empty string.
		final Variant variant = getValue(columnIndex);
		
		final byte[] result = variant != null ? variant.getAsByteArray() : null;
		
		return result == null ? new byte[0] : result;
	}
	
	@Override
	public String getString(int columnIndex) {
		final Variant variant = getValue(columnIndex);
		
		final String result = variant != null ? variant.getAsString() : null;
		
		return result == null ? "" : result;
	}
	
	@Override
	public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
		if (mItems.size() > 0) {
			final String columnName = mColumnNames[columnIndex];
			HashMap<String, Variant> item = mItems.get(mPos);
			final Variant variant = item.get(columnName);
			
			final String result = variant != null ? variant.getAsString() : null;
			
			if (result != null) {
				final char[] data = buffer.data;
				if (data == null || data.length < result.length()) {
					buffer.data = result.toCharArray();
				} else {
					result.getChars(0, result.length(), data, 0);
				}
				buffer.sizeCopied = result.length();
			} else {
				buffer.sizeCopied = 0;
			}
		}
	}
	
	@Override
	public short getShort(int columnIndex) {
		// When getAsInteger yields null the result is -1, which cannot be told apart from a stored
		// -1, so use isNull to check. shortValue truncates, so 70000 becomes 4464.
		final Variant variant = getValue(columnIndex);
		
		final Integer result = variant != null ? variant.getAsInteger() : null;
		
		return result != null ? result.shortValue() : -1;
	}
	
	@Override
	public int getInt(int columnIndex) {
		final Variant variant = getValue(columnIndex);
		
		final Integer result = variant != null ? variant.getAsInteger() : null;
		
		return result != null ? result : -1;
	}
	
	@Override
	public long getLong(int columnIndex) {
		final Variant variant = getValue(columnIndex);
		
		final Long result = variant != null ? variant.getAsLong() : null;
		
		return result != null ? result : -1l;
	}
	
	@Override
	public float getFloat(int columnIndex) {
		final Variant variant = getValue(columnIndex);
		
		final Double result = variant != null ? variant.getAsDouble() : null;
		
		return result != null ? result.floatValue() : -1f;
	}
	
	@Override
	public double getDouble(int columnIndex) {
		final Variant variant = getValue(columnIndex);
		
		final Double result = variant != null ? variant.getAsDouble() : null;
		
		return result != null ? result.doubleValue() : -1d;
	}
	
	@Override
	public int getType(int columnIndex) {
		// Outside a valid row getValue returns null, which reports FIELD_TYPE_NULL instead of
		// throwing.
		final Variant variant = getValue(columnIndex);
		
		if (variant == null) {
			return Cursor.FIELD_TYPE_NULL;
		}
		
		switch (variant.getType()) {
			// Booleans are reported as integers; any Variant type not listed here throws.
			case BOOL_TYPE:
			case INT_32_TYPE:
			case INT_64_TYPE:
				return Cursor.FIELD_TYPE_INTEGER;
			case DOUBLE_TYPE:
				return Cursor.FIELD_TYPE_FLOAT;
			case UINT8_LIST_TYPE:
				return Cursor.FIELD_TYPE_BLOB;
			case STRING_TYPE:
				return Cursor.FIELD_TYPE_STRING;
			case NULL_TYPE:
				return Cursor.FIELD_TYPE_NULL;
			default:
				throw new IllegalArgumentException("not support type " + variant.getType().ordinal());
		}
	}
	
	@Override
	public boolean isNull(int columnIndex) {
		// Outside a valid row this returns false, and a Variant whose type is not NULL_TYPE still
		// counts as null when it holds no value.
		if (checkPosition()) {
			final String column = mColumnNames[columnIndex];
			HashMap<String, Variant> item = mItems.get(mPos);
			final Variant value = item.get(column);
			
			if (value == null || value.getType() == VariantType.NULL_TYPE) {
				return true;
			}
			
			if (value.getValue() == null) {
				return true;
			}
			
		}
		return false;
	}
	
	/**
	 * Returns null both for an invalid position and for a column absent from the row map, so
	 * callers cannot tell the two apart.
	 */
	private Variant getValue(int columnIndex) {
		if (checkPosition()) {
			final String columnName = getColumnName(columnIndex);
			Variant variant = mItems.get(mPos).get(columnName);
			return variant;
		}
		return null;
	}
	
	private boolean checkPosition() {
		return mPos >= 0 && mPos < getCount();
	}
	
	@Override
	public void deactivate() {
		onDeactivateOrClose();
	}
	
	@Override
	public boolean requery() {
		// Re-registers the self observer dropped by deactivate and tells data-set observers the
		// data changed; the row list itself is not reloaded, and the result is always true.
		synchronized (mSelfObserverLock) {
			if (mSelfObserver != null && !mSelfObserverRegistered) {
				mContentResolver.registerContentObserver(mNotifyUri, true, mSelfObserver);
				mSelfObserverRegistered = true;
			}
		}
		mDataSetObservable.notifyChanged();
		return true;
	}
	
	@Override
	public void close() {
		// mClosed is set first so that later unregisterContentObserver calls do nothing, since all
		// content observers are removed here.
		mClosed = true;
		mContentObservable.unregisterAll();
		onDeactivateOrClose();
	}
	
	@Override
	public boolean isClosed() {
		return mClosed;
	}
	
	@Override
	public void registerContentObserver(ContentObserver observer) {
		mContentObservable.registerObserver(observer);
	}
	
	@Override
	public void unregisterContentObserver(ContentObserver observer) {
		if (!mClosed) {
			mContentObservable.unregisterObserver(observer);
		}
	}
	
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		mDataSetObservable.registerObserver(observer);
	}
	
	public void setNotificationUriImp(ContentResolver cr, Uri notifyUri) {
		// The lock keeps the Uri, resolver and self observer consistent with requery,
		// onDeactivateOrClose and onChange on other threads; a previous self observer is
		// unregistered before a fresh one is registered.
		synchronized (mSelfObserverLock) {
			mNotifyUri = notifyUri;
			mContentResolver = cr;
			if (mSelfObserver != null) {
				mContentResolver.unregisterContentObserver(mSelfObserver);
			}
			mSelfObserver = new SelfContentObserver(this);
			mContentResolver.registerContentObserver(mNotifyUri, true, mSelfObserver);
			mSelfObserverRegistered = true;
		}
	}
	
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mDataSetObservable.unregisterObserver(observer);
	}
	
	@Override
	public void setNotificationUri(ContentResolver cr, Uri notifyUri) {
		setNotificationUriImp(cr, notifyUri);
	}
	
	@Override
	public Uri getNotificationUri() {
		synchronized (mSelfObserverLock) {
			return mNotifyUri;
		}
	}
	
	@Override
	public void setExtras(Bundle extras) {
		mExtras = (extras == null) ? Bundle.EMPTY : extras;
	}
	
	@Override
	public Bundle getExtras() {
		return mExtras;
	}
	
	@Override
	public Bundle respond(Bundle extras) {
		return Bundle.EMPTY;
	}
	
	protected void onDeactivateOrClose() {
		synchronized (mSelfObserverLock) {
			if (mSelfObserver != null) {
				mContentResolver.unregisterContentObserver(mSelfObserver);
				mSelfObserverRegistered = false;
			}
		}
		mDataSetObservable.notifyInvalidated();
	}
	
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	protected void onChange(boolean selfChange) {
		synchronized (mSelfObserverLock) {
			// Registered content observers always hear the change; the resolver is notified again
			// only for self changes, and SelfContentObserver passes false, so its events stop
			// here.
			mContentObservable.dispatchChange(selfChange, null);
			if (mNotifyUri != null && selfChange) {
				mContentResolver.notifyChange(mNotifyUri, mSelfObserver);
			}
		}
	}
	
	private boolean onMove(int oldPosition, int newPosition) {
		return true;
	}
	
	@Override
	public boolean getWantsAllOnMoveCalls() {
		return false;
	}
	
	protected static class SelfContentObserver extends ContentObserver {
		/**
		 * Held weakly so the ContentResolver registration does not keep the cursor reachable; once
		 * the cursor is collected, changes are ignored.
		 */
		WeakReference<RACursorByHashMap> mCursor;
		
		public SelfContentObserver(RACursorByHashMap cursor) {
			// A null Handler means onChange runs on whichever thread delivers the notification.
			super(null);
			mCursor = new WeakReference<RACursorByHashMap>(cursor);
		}
		
		@Override
		public boolean deliverSelfNotifications() {
			return false;
		}
		
		@Override
		@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
		public void onChange(boolean selfChange) {
			RACursorByHashMap cursor = mCursor.get();
			if (cursor != null) {
				cursor.onChange(false);
			}
		}
	}
}
