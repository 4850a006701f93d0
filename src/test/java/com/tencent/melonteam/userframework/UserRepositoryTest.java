/*
 * Exercises the user repository against the test server and the app's Room database. The
 * repository, database manager and database singletons are cleared so they are rebuilt for a new
 * login. Two guest accounts are created with nicknames, and only one of them is made a mutual
 * friend. One test walks through single lookups, the friend list, friend checks, a remote fetch
 * and edit, fresh reads that answer twice, and a batch. Callbacks store into AtomicReferences, and
 * await polls those until they are non-null.
 */
package com.tencent.melonteam.userframework;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.arch.lifecycle.LiveData;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.AppDatabase;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.db.dao.UserDao;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.Accounts;
import server.SocialCommands;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserRepositoryTest {
    private String me;
    private Accounts.Account friend;
    private Accounts.Account stranger;

    @Before
    public void setUp() throws Exception {
        // The statics are set to null through reflection, so getInstance opens a new repository
        // and database for the user logged in below.
        ReflectionHelpers.setStaticField(UserRepository.class, "instance", null);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "sInstance", null);
        ReflectionHelpers.setStaticField(AppDatabase.class, "database", null);
        me = ModulesTestEnv.loginWithQQ("user-repository");
        friend = CommTestEnv.server.accounts().newGuest();
        friend.nickName = "Ann";
        stranger = CommTestEnv.server.accounts().newGuest();
        stranger.nickName = "Bob";
        // Only the friend is linked, in both directions; the stranger stays unlinked so isFriend
        // can answer false.
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        social.of(me).friends.add(friend.uid);
        social.of(friend.uid).friends.add(me);
    }

    /**
     * A null result cannot be told from no answer, because await waits for a non-null value.
     */
    private static <T> DataCallback<T> into(final AtomicReference<T> ref) {
        return new DataCallback<T>() {
            @Override
            public void onResult(T data) {
                ref.set(data);
            }
        };
    }

    /** Keeps the error code and the data. */
    private static <T> NetFetchCallback<T> net(final AtomicReference<Object[]> ref) {
        return new NetFetchCallback<T>() {
            @Override
            public void onResult(long errorCode, String msg, T data) {
                ref.set(new Object[]{errorCode, data});
            }
        };
    }

    /** Reads the app's user database off the main thread, as Room asks. */
    private static <T> T db(java.util.function.Function<UserDao, T> read) {
        // Each call uses a new single-thread executor and waits on get(). Any failure, including
        // the read's own exception wrapped by the future, becomes an AssertionError, and the
        // executor is shut down either way.
        java.util.concurrent.ExecutorService reader = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return reader.submit(() -> read.apply(AppDatabase.getInstance(Global.getContext()).userDao())).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            reader.shutdown();
        }
    }

    private static <T> T await(AtomicReference<T> ref) {
        waitFor(() -> ref.get() != null);
        return ref.get();
    }

    @Test
    public void getsStoresAndRefreshesUsersAndFriends() {
        IUserRepository repository = UserRepository.getInstance();
        // The accepted uin must be the id returned by the login in setUp.
        assertEquals(me, repository.getAcceptedUin());

        AtomicReference<UserEntity> got = new AtomicReference<>();
        repository.getUserInfo(friend.uid, into(got));
        // The nickname set on the server account in setUp comes back through the repository.
        assertEquals("Ann", await(got).getNickname());
        // The row may be written after the callback fires, so the database is polled rather than
        // checked once.
        waitFor(() -> db(dao -> dao.getUserInfo(friend.uid)) != null);

        AtomicReference<List<String>> friends = new AtomicReference<>();
        repository.getMyFriends(into(friends));
        // Only the mutual friend is listed, and the stored friend list is then polled until it
        // holds exactly one entry.
        assertEquals(Collections.singletonList(friend.uid), await(friends));
        waitFor(() -> db(dao -> dao.getFriendList()).size() == 1);

        AtomicReference<Boolean> isFriend = new AtomicReference<>();
        repository.isFriend(friend.uid, into(isFriend));
        assertEquals(true, await(isFriend));
        AtomicReference<Boolean> isStranger = new AtomicReference<>();
        repository.isFriend(stranger.uid, into(isStranger));
        assertEquals(false, await(isStranger));

        AtomicReference<Object[]> mine = new AtomicReference<>();
        // The explicit type witness is needed because net's T cannot be inferred from its
        // AtomicReference argument.
        repository.fetchUserRemote(me, UserRepositoryTest.<UserEntity>net(mine));
        // The edit goes onto the result of copyTo, not onto the fetched entity itself.
        UserEntity edited = ((UserEntity) await(mine)[1]).copyTo();
        edited.setNickname("Carol");
        AtomicReference<Object[]> modified = new AtomicReference<>();
        // Only the "nickname" field is named for the change; error code 0 means the server
        // accepted it.
        repository.modifyUser(Collections.singletonList("nickname"), edited, UserRepositoryTest.<Void>net(modified));
        assertEquals(0L, await(modified)[0]);

        // The stored row answers first, then the server's fresh one.
        final List<String> names = new java.util.concurrent.CopyOnWriteArrayList<>();
        // This callback can be called more than once, so each nickname is appended to a
        // thread-safe list.
        repository.getUserInfoFresh(me, new DataCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity user) {
                names.add(user.getNickname());
            }
        });
        waitFor(() -> names.contains("Carol"));
        waitFor(() -> "Carol".equals(db(dao -> dao.getUserInfo(me)).getNickname()));
        // A fresh fetch leaves a fetch version on the stored row as well as the new nickname.
        assertNotNull(db(dao -> dao.getUserInfo(me)).getFetchVersion());

        // A batch answers the users already shown (cached with their value) as well as those
        // fetched from the server.
        LiveData<UserEntity> shown = repository.getUserInfoFresh(friend.uid);
        // The empty observer keeps the LiveData active, so it gets and holds a value.
        shown.observeForever(user -> { });
        waitFor(() -> shown.getValue() != null);

        final List<String> answered = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The answered list accumulates across calls, so the check passes whether the cached
        // friend and the fetched stranger come back together or separately; the last argument is
        // null.
        repository.getBatchUsersAsync(Arrays.asList(friend.uid, stranger.uid), new DataCallback<List<UserEntity>>() {
            @Override
            public void onResult(List<UserEntity> users) {
                for (UserEntity user : users) {
                    answered.add(user.getUid());
                }
            }
        }, null);
        waitFor(() -> answered.contains(friend.uid) && answered.contains(stranger.uid));
    }
}
