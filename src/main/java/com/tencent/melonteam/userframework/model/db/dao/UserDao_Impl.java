/*
 * Maps user profiles and a list of friend uids between Java objects and two SQLite tables, users
 * and friends, through the Room database handle given to the constructor. Writes go through
 * insertion adapters and a shared delete statement, all set up once in the constructor, and each
 * write runs inside its own transaction. Reads run SQL, walk a cursor and rebuild UserEntity
 * objects, including two optional nested objects stored in flattened, prefixed columns. Two reads
 * return LiveData that re-queries whenever the users table is invalidated; the others query once
 * on the caller's thread.
 */
package com.tencent.melonteam.userframework.model.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.tencent.melonteam.userframework.model.db.FriendEntity;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.db.UserStatusInfoEntity;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Concrete DAO over the users and friends tables. Every method opens and closes its own
 * transaction or cursor, so instances hold no per-call state beyond the adapters, the shared
 * statement and the database handle.
 */
public class UserDao_Impl extends UserDao {
  /**
   * Database handle that every method queries and transacts on; the adapters and shared statement
   * below are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Writes one UserEntity or a list of them with INSERT OR REPLACE, binding 33 columns in the
   * order named in its query.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserEntity;

  /**
   * Writes friend uids with INSERT OR IGNORE, so a conflicting row is skipped instead of raising
   * an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFriendEntity;

  /**
   * Reusable DELETE FROM friends statement. Callers acquire it, use it and release it so the
   * single compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFriends;

  /**
   * Only supplies SQL text and binding logic to the three write helpers; no query runs while the
   * object is being built.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a primary-key or unique constraint is deleted
        // and the new row is written in its place. Writing the same key twice therefore leaves one
        // row holding the second call's values. The placeholders map by position to the column
        // list: uid is 1, gender is 4, id is 24 and liveInfo_wording is 33.
        return "INSERT OR REPLACE INTO `users`(`uid`,`nickname`,`avator`,`gender`,`country`,`province`,`city`,`extra`,`modifyTime`,`status`,`accountType`,`fetchVersion`,`onlineState`,`userOperType`,`userOperTimestamp`,`userOperDirection`,`userContactStatus`,`tagInfo`,`liveShootTime`,`birthday`,`nobleLevel`,`charmValue`,`blackStatus`,`id`,`user_id`,`createTime`,`text`,`liveInfo_url`,`liveInfo_status`,`liveInfo_failReason`,`liveInfo_liveStatic`,`liveInfo_liveThumb`,`liveInfo_wording`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvator());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          // gender is stored in an integer column, and its boxed value is widened to long for
          // binding.
          stmt.bindLong(4, value.getGender());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        // extra is turned into text by UserEntity.Converter before binding. A null result is
        // stored as NULL, and the readers pass the stored text back through toExtra.
        final String _tmp = UserEntity.Converter.fromExtra(value.getExtra());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getModifyTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getModifyTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStatus());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAccountType());
        }
        if (value.getFetchVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFetchVersion());
        }
        if (value.getOnlineState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOnlineState());
        }
        if (value.getUserOperType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUserOperType());
        }
        if (value.getUserOperTimestamp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUserOperTimestamp());
        }
        if (value.getUserOperDirection() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getUserOperDirection());
        }
        if (value.getUserContactStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUserContactStatus());
        }
        // tagInfo follows the same pattern: fromTagInfo serializes it here and toTagInfo restores
        // it on read.
        final String _tmp_1 = UserEntity.Converter.fromTagInfo(value.getTagInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        if (value.getLiveShootTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLiveShootTime());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBirthday());
        }
        // nobleLevel, charmValue and blackStatus are bound without null checks, so these three
        // columns always receive a number taken from the entity.
        stmt.bindLong(21, value.getNobleLevel());
        stmt.bindLong(22, value.getCharmValue());
        stmt.bindLong(23, value.getBlackStatus());
        // The user's status info is flattened into columns 24 to 27. A null object writes four
        // NULLs, and that all-NULL pattern is exactly what the readers treat as no status info.
        final UserStatusInfoEntity _tmpUserStatusInfo = value.getUserStatusInfo();
        if (_tmpUserStatusInfo != null) {
          if (_tmpUserStatusInfo.getId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpUserStatusInfo.getId());
          }
          if (_tmpUserStatusInfo.getUid() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpUserStatusInfo.getUid());
          }
          if (_tmpUserStatusInfo.getCreateTime() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpUserStatusInfo.getCreateTime());
          }
          if (_tmpUserStatusInfo.getText() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpUserStatusInfo.getText());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Live info is flattened into columns 28 to 33 under the liveInfo_ prefix. Its fields are
        // read directly rather than through getters.
        final LiveUrlAndStatus _tmpLiveInfo = value.getLiveInfo();
        if (_tmpLiveInfo != null) {
          if (_tmpLiveInfo.url == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpLiveInfo.url);
          }
          // status and failReason are numeric fields bound without a check. A present
          // LiveUrlAndStatus therefore always writes numbers into columns 29 and 30, even when all
          // of its strings are null.
          stmt.bindLong(29, _tmpLiveInfo.status);
          stmt.bindLong(30, _tmpLiveInfo.failReason);
          if (_tmpLiveInfo.liveStatic == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpLiveInfo.liveStatic);
          }
          if (_tmpLiveInfo.liveThumb == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpLiveInfo.liveThumb);
          }
          if (_tmpLiveInfo.wording == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpLiveInfo.wording);
          }
        } else {
          // A missing live-info object writes NULL to all six columns, including the two numeric
          // ones. Only this pattern makes the readers return a null liveInfo.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    this.__insertionAdapterOfFriendEntity = new EntityInsertionAdapter<FriendEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips any row that breaks a constraint. If uid is unique, adding [a, b] while
        // a is already stored inserts only b and reports no error.
        return "INSERT OR IGNORE INTO `friends`(`uid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendEntity value) {
        // A null uid is bound as SQL NULL rather than rejected.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFriends = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every friend row unconditionally. It has no bind arguments, so the same compiled
        // statement can be shared across calls.
        final String _query = "DELETE FROM friends";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdateUser(UserEntity userEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateUsers(List<UserEntity> users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void addAllFriends(List<FriendEntity> friends) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendEntity.insert(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndAddAllFriends(List<FriendEntity> friends) {
    __db.beginTransaction();
    try {
      // Must stay between beginTransaction and setTransactionSuccessful; called outside them, its
      // separate writes would each commit on their own.
      super.deleteAndAddAllFriends(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteAllFriends() {
    // The statement is acquired before the transaction starts and released as the last step of
    // finally, so it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFriends.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFriends.release(_stmt);
    }
  }

  @Override
  public LiveData<UserEntity> getUserInfoLiveData(String uid) {
    final String _sql = "select * from users where uid = ?";
    // Acquires a pooled query object with room for one argument. It is released only from finalize
    // below, because the LiveData may run it any number of times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds SQL NULL. Since uid = NULL is never true in SQL, the LiveData then always
    // holds null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active
    // and again after each invalidate call; getLiveData exposes the results to observers.
    return new ComputableLiveData<UserEntity>() {
      // Created on the first compute and kept in this field. The invalidation tracker holds
      // observers only weakly, so this reference keeps the observer registered for as long as this
      // object lives.
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserEntity compute() {
        // The null check makes registration happen once, even though compute runs repeatedly.
        if (_observer == null) {
          // Watches only the users table, so changes to friends do not trigger a reload.
          _observer = new InvalidationTracker.Observer("users") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the value stale and schedules another compute, which re-runs the same bound
              // statement.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The observer is registered before this query runs. A users write that lands after the
        // read has started therefore still schedules a fresh compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name. getColumnIndexOrThrow throws IllegalArgumentException
          // when a column is absent, so a table lacking any of these 33 columns fails here instead
          // of producing partly filled users.
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfAvator = _cursor.getColumnIndexOrThrow("avator");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
          final int _cursorIndexOfModifyTime = _cursor.getColumnIndexOrThrow("modifyTime");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
          final int _cursorIndexOfFetchVersion = _cursor.getColumnIndexOrThrow("fetchVersion");
          final int _cursorIndexOfOnlineState = _cursor.getColumnIndexOrThrow("onlineState");
          final int _cursorIndexOfUserOperType = _cursor.getColumnIndexOrThrow("userOperType");
          final int _cursorIndexOfUserOperTimestamp = _cursor.getColumnIndexOrThrow("userOperTimestamp");
          final int _cursorIndexOfUserOperDirection = _cursor.getColumnIndexOrThrow("userOperDirection");
          final int _cursorIndexOfUserContactStatus = _cursor.getColumnIndexOrThrow("userContactStatus");
          final int _cursorIndexOfTagInfo = _cursor.getColumnIndexOrThrow("tagInfo");
          final int _cursorIndexOfLiveShootTime = _cursor.getColumnIndexOrThrow("liveShootTime");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfNobleLevel = _cursor.getColumnIndexOrThrow("nobleLevel");
          final int _cursorIndexOfCharmValue = _cursor.getColumnIndexOrThrow("charmValue");
          final int _cursorIndexOfBlackStatus = _cursor.getColumnIndexOrThrow("blackStatus");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          // The status info's own uid lives in the user_id column, separate from the user's uid
          // column read above.
          final int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("liveInfo_url");
          final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("liveInfo_status");
          final int _cursorIndexOfFailReason = _cursor.getColumnIndexOrThrow("liveInfo_failReason");
          final int _cursorIndexOfLiveStatic = _cursor.getColumnIndexOrThrow("liveInfo_liveStatic");
          final int _cursorIndexOfLiveThumb = _cursor.getColumnIndexOrThrow("liveInfo_liveThumb");
          final int _cursorIndexOfWording = _cursor.getColumnIndexOrThrow("liveInfo_wording");
          final UserEntity _result;
          // Only the first matching row is used. If nothing matches, the emitted value is null.
          if(_cursor.moveToFirst()) {
            final UserStatusInfoEntity _tmpUserStatusInfo;
            // The status info is rebuilt when at least one of its four columns is non-NULL. For
            // example, id NULL, user_id NULL, createTime 1000 and text NULL give an object with
            // only createTime set, while four NULLs give null. A stored status object whose fields
            // were all null therefore reads back as null.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfText))) {
              _tmpUserStatusInfo = new UserStatusInfoEntity();
              _tmpUserStatusInfo.setId(_cursor.getString(_cursorIndexOfId));
              _tmpUserStatusInfo.setUid(_cursor.getString(_cursorIndexOfUid_1));
              final Long _tmp;
              // createTime is a nullable Long. isNull is checked first because getLong has no way
              // to express NULL.
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _tmpUserStatusInfo.setCreateTime(_tmp);
              _tmpUserStatusInfo.setText(_cursor.getString(_cursorIndexOfText));
            } else {
              _tmpUserStatusInfo = null;
            }
            final LiveUrlAndStatus _tmpLiveInfo;
            // The same rule applies to live info across its six columns: any non-NULL column
            // produces an object. Rows written with a present LiveUrlAndStatus always carry
            // numeric status and failReason, so they read back as an object even when every string
            // is null.
            if (!(_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfFailReason) && _cursor.isNull(_cursorIndexOfLiveStatic) && _cursor.isNull(_cursorIndexOfLiveThumb) && _cursor.isNull(_cursorIndexOfWording))) {
              _tmpLiveInfo = new LiveUrlAndStatus();
              _tmpLiveInfo.url = _cursor.getString(_cursorIndexOfUrl);
              // status and failReason are read with getInt and no null check, mirroring how they
              // are written.
              _tmpLiveInfo.status = _cursor.getInt(_cursorIndexOfStatus_1);
              _tmpLiveInfo.failReason = _cursor.getInt(_cursorIndexOfFailReason);
              _tmpLiveInfo.liveStatic = _cursor.getString(_cursorIndexOfLiveStatic);
              _tmpLiveInfo.liveThumb = _cursor.getString(_cursorIndexOfLiveThumb);
              _tmpLiveInfo.wording = _cursor.getString(_cursorIndexOfWording);
            } else {
              _tmpLiveInfo = null;
            }
            _result = new UserEntity();
            _result.setUid(_cursor.getString(_cursorIndexOfUid));
            _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
            _result.setAvator(_cursor.getString(_cursorIndexOfAvator));
            // Every boxed Integer or Long column uses this isNull-then-get pattern, so a NULL in
            // the database stays null in the entity instead of becoming 0.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfGender);
            }
            _result.setGender(_tmp_1);
            _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
            _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            // The stored text goes back through toExtra, the converter paired with fromExtra at
            // write time.
            _result.setExtra(UserEntity.Converter.toExtra(_cursor.getString(_cursorIndexOfExtra)));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModifyTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfModifyTime);
            }
            _result.setModifyTime(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAccountType);
            }
            _result.setAccountType(_tmp_4);
            _result.setFetchVersion(_cursor.getString(_cursorIndexOfFetchVersion));
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOnlineState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfOnlineState);
            }
            _result.setOnlineState(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUserOperType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfUserOperType);
            }
            _result.setUserOperType(_tmp_6);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserOperTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfUserOperTimestamp);
            }
            _result.setUserOperTimestamp(_tmp_7);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUserOperDirection)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUserOperDirection);
            }
            _result.setUserOperDirection(_tmp_8);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUserContactStatus)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfUserContactStatus);
            }
            _result.setUserContactStatus(_tmp_9);
            // tagInfo is restored through its own converter, paired with fromTagInfo on the write
            // side.
            _result.setTagInfo(UserEntity.Converter.toTagInfo(_cursor.getString(_cursorIndexOfTagInfo)));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLiveShootTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfLiveShootTime);
            }
            _result.setLiveShootTime(_tmp_10);
            _result.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
            // These three are read with getInt and no null check, matching how they are bound on
            // write.
            _result.setNobleLevel(_cursor.getInt(_cursorIndexOfNobleLevel));
            _result.setCharmValue(_cursor.getInt(_cursorIndexOfCharmValue));
            _result.setBlackStatus(_cursor.getInt(_cursorIndexOfBlackStatus));
            // The nested objects built above are attached last; either may be null under the
            // all-NULL rules.
            _result.setUserStatusInfo(_tmpUserStatusInfo);
            _result.setLiveInfo(_tmpLiveInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every computation, but the statement stays open for the
          // next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<UserEntity>> getUserListLiveData() {
    final String _sql = "select * from users";
    // No arguments are bound, so the query is acquired with zero slots. As in the single-user
    // variant, it lives until finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<UserEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<UserEntity> compute() {
        // Registers the users-table observer once, in the same way as getUserInfoLiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("users") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recomputation reads the entire users table again, not just the rows that changed.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfAvator = _cursor.getColumnIndexOrThrow("avator");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
          final int _cursorIndexOfModifyTime = _cursor.getColumnIndexOrThrow("modifyTime");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
          final int _cursorIndexOfFetchVersion = _cursor.getColumnIndexOrThrow("fetchVersion");
          final int _cursorIndexOfOnlineState = _cursor.getColumnIndexOrThrow("onlineState");
          final int _cursorIndexOfUserOperType = _cursor.getColumnIndexOrThrow("userOperType");
          final int _cursorIndexOfUserOperTimestamp = _cursor.getColumnIndexOrThrow("userOperTimestamp");
          final int _cursorIndexOfUserOperDirection = _cursor.getColumnIndexOrThrow("userOperDirection");
          final int _cursorIndexOfUserContactStatus = _cursor.getColumnIndexOrThrow("userContactStatus");
          final int _cursorIndexOfTagInfo = _cursor.getColumnIndexOrThrow("tagInfo");
          final int _cursorIndexOfLiveShootTime = _cursor.getColumnIndexOrThrow("liveShootTime");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfNobleLevel = _cursor.getColumnIndexOrThrow("nobleLevel");
          final int _cursorIndexOfCharmValue = _cursor.getColumnIndexOrThrow("charmValue");
          final int _cursorIndexOfBlackStatus = _cursor.getColumnIndexOrThrow("blackStatus");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("liveInfo_url");
          final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("liveInfo_status");
          final int _cursorIndexOfFailReason = _cursor.getColumnIndexOrThrow("liveInfo_failReason");
          final int _cursorIndexOfLiveStatic = _cursor.getColumnIndexOrThrow("liveInfo_liveStatic");
          final int _cursorIndexOfLiveThumb = _cursor.getColumnIndexOrThrow("liveInfo_liveThumb");
          final int _cursorIndexOfWording = _cursor.getColumnIndexOrThrow("liveInfo_wording");
          // The list capacity is set to the row count, so it does not grow while being filled.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          // The query has no ORDER BY, so the database decides the order.
          while(_cursor.moveToNext()) {
            final UserStatusInfoEntity _tmpUserStatusInfo;
            // Each row applies the same per-column null rules used for the single user.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfText))) {
              _tmpUserStatusInfo = new UserStatusInfoEntity();
              _tmpUserStatusInfo.setId(_cursor.getString(_cursorIndexOfId));
              _tmpUserStatusInfo.setUid(_cursor.getString(_cursorIndexOfUid_1));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _tmpUserStatusInfo.setCreateTime(_tmp);
              _tmpUserStatusInfo.setText(_cursor.getString(_cursorIndexOfText));
            } else {
              _tmpUserStatusInfo = null;
            }
            final LiveUrlAndStatus _tmpLiveInfo;
            if (!(_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfFailReason) && _cursor.isNull(_cursorIndexOfLiveStatic) && _cursor.isNull(_cursorIndexOfLiveThumb) && _cursor.isNull(_cursorIndexOfWording))) {
              _tmpLiveInfo = new LiveUrlAndStatus();
              _tmpLiveInfo.url = _cursor.getString(_cursorIndexOfUrl);
              _tmpLiveInfo.status = _cursor.getInt(_cursorIndexOfStatus_1);
              _tmpLiveInfo.failReason = _cursor.getInt(_cursorIndexOfFailReason);
              _tmpLiveInfo.liveStatic = _cursor.getString(_cursorIndexOfLiveStatic);
              _tmpLiveInfo.liveThumb = _cursor.getString(_cursorIndexOfLiveThumb);
              _tmpLiveInfo.wording = _cursor.getString(_cursorIndexOfWording);
            } else {
              _tmpLiveInfo = null;
            }
            final UserEntity _item;
            _item = new UserEntity();
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
            _item.setAvator(_cursor.getString(_cursorIndexOfAvator));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfGender);
            }
            _item.setGender(_tmp_1);
            _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
            _item.setProvince(_cursor.getString(_cursorIndexOfProvince));
            _item.setCity(_cursor.getString(_cursorIndexOfCity));
            _item.setExtra(UserEntity.Converter.toExtra(_cursor.getString(_cursorIndexOfExtra)));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModifyTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfModifyTime);
            }
            _item.setModifyTime(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAccountType);
            }
            _item.setAccountType(_tmp_4);
            _item.setFetchVersion(_cursor.getString(_cursorIndexOfFetchVersion));
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOnlineState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfOnlineState);
            }
            _item.setOnlineState(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUserOperType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfUserOperType);
            }
            _item.setUserOperType(_tmp_6);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserOperTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfUserOperTimestamp);
            }
            _item.setUserOperTimestamp(_tmp_7);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUserOperDirection)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUserOperDirection);
            }
            _item.setUserOperDirection(_tmp_8);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUserContactStatus)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfUserContactStatus);
            }
            _item.setUserContactStatus(_tmp_9);
            _item.setTagInfo(UserEntity.Converter.toTagInfo(_cursor.getString(_cursorIndexOfTagInfo)));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLiveShootTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfLiveShootTime);
            }
            _item.setLiveShootTime(_tmp_10);
            _item.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
            _item.setNobleLevel(_cursor.getInt(_cursorIndexOfNobleLevel));
            _item.setCharmValue(_cursor.getInt(_cursorIndexOfCharmValue));
            _item.setBlackStatus(_cursor.getInt(_cursorIndexOfBlackStatus));
            _item.setUserStatusInfo(_tmpUserStatusInfo);
            _item.setLiveInfo(_tmpLiveInfo);
            // Every row is appended, including one whose uid is NULL; nothing is filtered here.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes after each pass; the statement itself is freed in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public UserEntity getUserInfo(String uid) {
    final String _sql = "select * from users where uid = ?";
    // This query runs only once, so the statement is released in the finally block rather than
    // kept for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvator = _cursor.getColumnIndexOrThrow("avator");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
      final int _cursorIndexOfModifyTime = _cursor.getColumnIndexOrThrow("modifyTime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfFetchVersion = _cursor.getColumnIndexOrThrow("fetchVersion");
      final int _cursorIndexOfOnlineState = _cursor.getColumnIndexOrThrow("onlineState");
      final int _cursorIndexOfUserOperType = _cursor.getColumnIndexOrThrow("userOperType");
      final int _cursorIndexOfUserOperTimestamp = _cursor.getColumnIndexOrThrow("userOperTimestamp");
      final int _cursorIndexOfUserOperDirection = _cursor.getColumnIndexOrThrow("userOperDirection");
      final int _cursorIndexOfUserContactStatus = _cursor.getColumnIndexOrThrow("userContactStatus");
      final int _cursorIndexOfTagInfo = _cursor.getColumnIndexOrThrow("tagInfo");
      final int _cursorIndexOfLiveShootTime = _cursor.getColumnIndexOrThrow("liveShootTime");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfNobleLevel = _cursor.getColumnIndexOrThrow("nobleLevel");
      final int _cursorIndexOfCharmValue = _cursor.getColumnIndexOrThrow("charmValue");
      final int _cursorIndexOfBlackStatus = _cursor.getColumnIndexOrThrow("blackStatus");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("liveInfo_url");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("liveInfo_status");
      final int _cursorIndexOfFailReason = _cursor.getColumnIndexOrThrow("liveInfo_failReason");
      final int _cursorIndexOfLiveStatic = _cursor.getColumnIndexOrThrow("liveInfo_liveStatic");
      final int _cursorIndexOfLiveThumb = _cursor.getColumnIndexOrThrow("liveInfo_liveThumb");
      final int _cursorIndexOfWording = _cursor.getColumnIndexOrThrow("liveInfo_wording");
      final UserEntity _result;
      // moveToFirst returns false on an empty result, so an unknown uid or a null uid yields null.
      if(_cursor.moveToFirst()) {
        final UserStatusInfoEntity _tmpUserStatusInfo;
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfText))) {
          _tmpUserStatusInfo = new UserStatusInfoEntity();
          _tmpUserStatusInfo.setId(_cursor.getString(_cursorIndexOfId));
          _tmpUserStatusInfo.setUid(_cursor.getString(_cursorIndexOfUid_1));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
          }
          _tmpUserStatusInfo.setCreateTime(_tmp);
          _tmpUserStatusInfo.setText(_cursor.getString(_cursorIndexOfText));
        } else {
          _tmpUserStatusInfo = null;
        }
        final LiveUrlAndStatus _tmpLiveInfo;
        if (!(_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfFailReason) && _cursor.isNull(_cursorIndexOfLiveStatic) && _cursor.isNull(_cursorIndexOfLiveThumb) && _cursor.isNull(_cursorIndexOfWording))) {
          _tmpLiveInfo = new LiveUrlAndStatus();
          _tmpLiveInfo.url = _cursor.getString(_cursorIndexOfUrl);
          _tmpLiveInfo.status = _cursor.getInt(_cursorIndexOfStatus_1);
          _tmpLiveInfo.failReason = _cursor.getInt(_cursorIndexOfFailReason);
          _tmpLiveInfo.liveStatic = _cursor.getString(_cursorIndexOfLiveStatic);
          _tmpLiveInfo.liveThumb = _cursor.getString(_cursorIndexOfLiveThumb);
          _tmpLiveInfo.wording = _cursor.getString(_cursorIndexOfWording);
        } else {
          _tmpLiveInfo = null;
        }
        _result = new UserEntity();
        _result.setUid(_cursor.getString(_cursorIndexOfUid));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setAvator(_cursor.getString(_cursorIndexOfAvator));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGender);
        }
        _result.setGender(_tmp_1);
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setExtra(UserEntity.Converter.toExtra(_cursor.getString(_cursorIndexOfExtra)));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifyTime);
        }
        _result.setModifyTime(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmp_3);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAccountType);
        }
        _result.setAccountType(_tmp_4);
        _result.setFetchVersion(_cursor.getString(_cursorIndexOfFetchVersion));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOnlineState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOnlineState);
        }
        _result.setOnlineState(_tmp_5);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUserOperType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUserOperType);
        }
        _result.setUserOperType(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUserOperTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfUserOperTimestamp);
        }
        _result.setUserOperTimestamp(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUserOperDirection)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfUserOperDirection);
        }
        _result.setUserOperDirection(_tmp_8);
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUserContactStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfUserContactStatus);
        }
        _result.setUserContactStatus(_tmp_9);
        _result.setTagInfo(UserEntity.Converter.toTagInfo(_cursor.getString(_cursorIndexOfTagInfo)));
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLiveShootTime)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfLiveShootTime);
        }
        _result.setLiveShootTime(_tmp_10);
        _result.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _result.setNobleLevel(_cursor.getInt(_cursorIndexOfNobleLevel));
        _result.setCharmValue(_cursor.getInt(_cursorIndexOfCharmValue));
        _result.setBlackStatus(_cursor.getInt(_cursorIndexOfBlackStatus));
        _result.setUserStatusInfo(_tmpUserStatusInfo);
        _result.setLiveInfo(_tmpLiveInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both cleanups sit in finally, so they run even when mapping a column throws.
      _statement.release();
    }
  }

  @Override
  public List<UserEntity> getUserInfoList(List<String> uids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from users where uid in (");
    // uids must not be null, since size is called without a check.
    final int _inputSize = uids.size();
    // For three uids this produces select * from users where uid in (?,?,?). For an empty list it
    // produces in (), which SQLite accepts and matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count equals the number of uids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQL arguments are numbered from 1. With uids [a, null, c], a binds to 1, NULL to 2 and c to
    // 3.
    int _argIndex = 1;
    for (String _item : uids) {
      // A null element binds NULL, which never equals any uid, so it contributes no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvator = _cursor.getColumnIndexOrThrow("avator");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfProvince = _cursor.getColumnIndexOrThrow("province");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
      final int _cursorIndexOfModifyTime = _cursor.getColumnIndexOrThrow("modifyTime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfFetchVersion = _cursor.getColumnIndexOrThrow("fetchVersion");
      final int _cursorIndexOfOnlineState = _cursor.getColumnIndexOrThrow("onlineState");
      final int _cursorIndexOfUserOperType = _cursor.getColumnIndexOrThrow("userOperType");
      final int _cursorIndexOfUserOperTimestamp = _cursor.getColumnIndexOrThrow("userOperTimestamp");
      final int _cursorIndexOfUserOperDirection = _cursor.getColumnIndexOrThrow("userOperDirection");
      final int _cursorIndexOfUserContactStatus = _cursor.getColumnIndexOrThrow("userContactStatus");
      final int _cursorIndexOfTagInfo = _cursor.getColumnIndexOrThrow("tagInfo");
      final int _cursorIndexOfLiveShootTime = _cursor.getColumnIndexOrThrow("liveShootTime");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfNobleLevel = _cursor.getColumnIndexOrThrow("nobleLevel");
      final int _cursorIndexOfCharmValue = _cursor.getColumnIndexOrThrow("charmValue");
      final int _cursorIndexOfBlackStatus = _cursor.getColumnIndexOrThrow("blackStatus");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("liveInfo_url");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("liveInfo_status");
      final int _cursorIndexOfFailReason = _cursor.getColumnIndexOrThrow("liveInfo_failReason");
      final int _cursorIndexOfLiveStatic = _cursor.getColumnIndexOrThrow("liveInfo_liveStatic");
      final int _cursorIndexOfLiveThumb = _cursor.getColumnIndexOrThrow("liveInfo_liveThumb");
      final int _cursorIndexOfWording = _cursor.getColumnIndexOrThrow("liveInfo_wording");
      // Result order follows the database, not the order of uids. A uid listed twice still returns
      // its row only once, because IN tests membership.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserStatusInfoEntity _tmpUserStatusInfo;
        // Same nested-object rules as the single lookup: all four status columns NULL means no
        // status info.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfText))) {
          _tmpUserStatusInfo = new UserStatusInfoEntity();
          _tmpUserStatusInfo.setId(_cursor.getString(_cursorIndexOfId));
          _tmpUserStatusInfo.setUid(_cursor.getString(_cursorIndexOfUid_1));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
          }
          _tmpUserStatusInfo.setCreateTime(_tmp);
          _tmpUserStatusInfo.setText(_cursor.getString(_cursorIndexOfText));
        } else {
          _tmpUserStatusInfo = null;
        }
        final LiveUrlAndStatus _tmpLiveInfo;
        if (!(_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfFailReason) && _cursor.isNull(_cursorIndexOfLiveStatic) && _cursor.isNull(_cursorIndexOfLiveThumb) && _cursor.isNull(_cursorIndexOfWording))) {
          _tmpLiveInfo = new LiveUrlAndStatus();
          _tmpLiveInfo.url = _cursor.getString(_cursorIndexOfUrl);
          _tmpLiveInfo.status = _cursor.getInt(_cursorIndexOfStatus_1);
          _tmpLiveInfo.failReason = _cursor.getInt(_cursorIndexOfFailReason);
          _tmpLiveInfo.liveStatic = _cursor.getString(_cursorIndexOfLiveStatic);
          _tmpLiveInfo.liveThumb = _cursor.getString(_cursorIndexOfLiveThumb);
          _tmpLiveInfo.wording = _cursor.getString(_cursorIndexOfWording);
        } else {
          _tmpLiveInfo = null;
        }
        final UserEntity _item_1;
        _item_1 = new UserEntity();
        _item_1.setUid(_cursor.getString(_cursorIndexOfUid));
        _item_1.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _item_1.setAvator(_cursor.getString(_cursorIndexOfAvator));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGender);
        }
        _item_1.setGender(_tmp_1);
        _item_1.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _item_1.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _item_1.setCity(_cursor.getString(_cursorIndexOfCity));
        _item_1.setExtra(UserEntity.Converter.toExtra(_cursor.getString(_cursorIndexOfExtra)));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifyTime);
        }
        _item_1.setModifyTime(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmp_3);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAccountType);
        }
        _item_1.setAccountType(_tmp_4);
        _item_1.setFetchVersion(_cursor.getString(_cursorIndexOfFetchVersion));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOnlineState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOnlineState);
        }
        _item_1.setOnlineState(_tmp_5);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUserOperType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUserOperType);
        }
        _item_1.setUserOperType(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUserOperTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfUserOperTimestamp);
        }
        _item_1.setUserOperTimestamp(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUserOperDirection)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfUserOperDirection);
        }
        _item_1.setUserOperDirection(_tmp_8);
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUserContactStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfUserContactStatus);
        }
        _item_1.setUserContactStatus(_tmp_9);
        _item_1.setTagInfo(UserEntity.Converter.toTagInfo(_cursor.getString(_cursorIndexOfTagInfo)));
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLiveShootTime)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfLiveShootTime);
        }
        _item_1.setLiveShootTime(_tmp_10);
        _item_1.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _item_1.setNobleLevel(_cursor.getInt(_cursorIndexOfNobleLevel));
        _item_1.setCharmValue(_cursor.getInt(_cursorIndexOfCharmValue));
        _item_1.setBlackStatus(_cursor.getInt(_cursorIndexOfBlackStatus));
        _item_1.setUserStatusInfo(_tmpUserStatusInfo);
        _item_1.setLiveInfo(_tmpLiveInfo);
        // One entity is added per matching row, so the list can be shorter than uids when some are
        // not stored.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this statement was sized for this call's argument count only.
      _statement.release();
    }
  }

  @Override
  public List<String> getFriendList() {
    final String _sql = "select uid from friends";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column; a NULL uid comes back as a null element.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, even if reading a row throws.
      _statement.release();
    }
  }
}
