package hms.protocol;

import android.content.Context;
import android.util.LruCache;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;
import com.tencent.wcdb.database.SQLiteStatement;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0081\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0012\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005*\u0001\u0019\u0018\0 42\u00020\u0001:\u000245B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004BG\b\u0017\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u0012\b\u0010\r\u001a\u0004\u0018\u00010\u000e\u0012\u0006\u0010\u000f\u001a\u00020\u0010\u0012\b\b\u0002\u0010\u0011\u001a\u00020\u0012\u00a2\u0006\u0002\u0010\u0013B\u0019\b\u0017\u0012\u0006\u0010\u0014\u001a\u00020\u0015\u0012\b\b\u0002\u0010\u0011\u001a\u00020\u0012\u00a2\u0006\u0002\u0010\u0016B'\b\u0002\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0014\u001a\u0004\u0018\u00010\u0015\u0012\u0006\u0010\u0011\u001a\u00020\u0012\u00a2\u0006\u0002\u0010\u0017J\b\u0010\u001e\u001a\u00020\u001fH\u0016J\n\u0010 \u001a\u0004\u0018\u00010\u001dH\u0016J_\u0010!\u001a\u0002H\"\"\u0004\b\0\u0010\"2\b\u0010#\u001a\u0004\u0018\u00010\u00122\f\u0010$\u001a\b\u0012\u0004\u0012\u00020&0%2\u0019\u0010'\u001a\u0015\u0012\u0004\u0012\u00020)\u0012\u0004\u0012\u00020\u001f\u0018\u00010(\u00a2\u0006\u0002\b*2\u0017\u0010+\u001a\u0013\u0012\u0004\u0012\u00020&\u0012\u0004\u0012\u0002H\"0(\u00a2\u0006\u0002\b*H\u0002\u00a2\u0006\u0002\u0010,JB\u0010!\u001a\u00020\u001f2\b\u0010#\u001a\u0004\u0018\u00010\u00122\u0006\u0010-\u001a\u00020\n2\u0006\u0010.\u001a\u00020\u00122\u0019\u0010'\u001a\u0015\u0012\u0004\u0012\u00020)\u0012\u0004\u0012\u00020\u001f\u0018\u00010(\u00a2\u0006\u0002\b*H\u0016\u00a2\u0006\u0002\u0010/JB\u00100\u001a\u0002012\b\u0010#\u001a\u0004\u0018\u00010\u00122\u0006\u0010-\u001a\u00020\n2\u0006\u0010.\u001a\u00020\u00122\u0019\u0010'\u001a\u0015\u0012\u0004\u0012\u00020)\u0012\u0004\u0012\u00020\u001f\u0018\u00010(\u00a2\u0006\u0002\b*H\u0016\u00a2\u0006\u0002\u00102J\b\u00103\u001a\u00020\u001dH\u0016R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0018\u001a\u00020\u0019X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u001aR\u0014\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001d0\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00066", d2 = {"Lcom/tencent/hms/extension/wcdb/WcdbSqlDriver;", "Lcom/squareup/sqldelight/db/SqlDriver;", "openHelper", "Lcom/tencent/wcdb/database/SQLiteOpenHelper;", "(Lcom/tencent/wcdb/database/SQLiteOpenHelper;)V", "schema", "Lcom/squareup/sqldelight/db/SqlDriver$Schema;", "context", "Landroid/content/Context;", "name", "", "password", "", "cipher", "Lcom/tencent/wcdb/database/SQLiteCipherSpec;", "errorHandler", "Lcom/tencent/wcdb/DatabaseErrorHandler;", "cacheSize", "", "(Lcom/squareup/sqldelight/db/SqlDriver$Schema;Landroid/content/Context;Ljava/lang/String;[BLcom/tencent/wcdb/database/SQLiteCipherSpec;Lcom/tencent/wcdb/DatabaseErrorHandler;I)V", "database", "Lcom/tencent/wcdb/database/SQLiteDatabase;", "(Lcom/tencent/wcdb/database/SQLiteDatabase;I)V", "(Lcom/tencent/wcdb/database/SQLiteOpenHelper;Lcom/tencent/wcdb/database/SQLiteDatabase;I)V", "statements", "com/tencent/hms/extension/wcdb/WcdbSqlDriver$statements$1", "Lcom/tencent/hms/extension/wcdb/WcdbSqlDriver$statements$1;", "transactions", "Ljava/lang/ThreadLocal;", "Lcom/squareup/sqldelight/Transacter$Transaction;", "close", "", "currentTransaction", "execute", "T", "identifier", "createStatement", "Lkotlin/Function0;", "Lcom/tencent/hms/extension/wcdb/WcdbStatement;", "binders", "Lkotlin/Function1;", "Lcom/squareup/sqldelight/db/SqlPreparedStatement;", "Lkotlin/ExtensionFunctionType;", "result", "(Ljava/lang/Integer;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", "sql", "parameters", "(Ljava/lang/Integer;Ljava/lang/String;ILkotlin/jvm/functions/Function1;)V", "executeQuery", "Lcom/squareup/sqldelight/db/SqlCursor;", "(Ljava/lang/Integer;Ljava/lang/String;ILkotlin/jvm/functions/Function1;)Lcom/squareup/sqldelight/db/SqlCursor;", "newTransaction", "Companion", "Transaction", "ext-wcdb_release"})
public final class WcdbSqlDriver implements SqlDriver {
    private static final int DEFAULT_CACHE_SIZE = 20;
    public static final Companion Companion = new Companion(null);
    private final SQLiteOpenHelper openHelper;
    private final int cacheSize;
    private final ThreadLocal<Transacter.Transaction> transactions;
    private final SQLiteDatabase database;
    private final LruCache<Integer, WcdbStatement> statements;

    private WcdbSqlDriver(SQLiteOpenHelper openHelper, SQLiteDatabase database, int cacheSize) {
        this.openHelper = openHelper;
        this.cacheSize = cacheSize;
        this.transactions = new ThreadLocal();
        SQLiteOpenHelper helper = this.openHelper;
        SQLiteDatabase writableDatabase;
        if(helper == null || (writableDatabase = helper.getWritableDatabase()) == null) {
            if(database == null) {
                Intrinsics.throwNpe();
            }

            writableDatabase = database;
        }

        this.database = writableDatabase;
        // Statements dropped by the cache are closed when evicted.
        this.statements = new LruCache<Integer, WcdbStatement>(this.cacheSize) {
            @Override
            public void entryRemoved(boolean evicted, Integer key, @NotNull WcdbStatement oldValue, @Nullable WcdbStatement newValue) {
                Intrinsics.checkParameterIsNotNull(oldValue, "oldValue");
                if(evicted) {
                    oldValue.close();
                }
            }
        };
    }

    public WcdbSqlDriver(SQLiteOpenHelper openHelper, SQLiteDatabase database, int cacheSize, Object marker) {
        this(openHelper, database, cacheSize);
    }

    // Bits of defaultsMask select the default value of an argument.
    WcdbSqlDriver(SQLiteOpenHelper openHelper, SQLiteDatabase database, int cacheSize, int defaultsMask, Object marker) {
        this((defaultsMask & 1) != 0?(SQLiteOpenHelper)null:openHelper, (defaultsMask & 2) != 0?(SQLiteDatabase)null:database, cacheSize);
    }

    public WcdbSqlDriver(@NotNull SQLiteOpenHelper openHelper) {
        this(openHelper, (SQLiteDatabase)null, 20);
        Intrinsics.checkParameterIsNotNull(openHelper, "openHelper");
    }

    @JvmOverloads
    public WcdbSqlDriver(SqlDriver.Schema schema, Context context, String name, byte[] password, SQLiteCipherSpec cipher, DatabaseErrorHandler errorHandler, int cacheSize, int defaultsMask, Object marker) {
        this(schema, context, (defaultsMask & 4) != 0?(String)null:name, password, cipher, errorHandler, (defaultsMask & 64) != 0?20:cacheSize);
    }

    @JvmOverloads
    public WcdbSqlDriver(@NotNull final SqlDriver.Schema schema, @NotNull Context context, @Nullable String name, @NotNull byte[] password, @Nullable SQLiteCipherSpec cipher, @NotNull DatabaseErrorHandler errorHandler, int cacheSize) {
        this((SQLiteOpenHelper)(new SQLiteOpenHelper(context, name, password, cipher, (SQLiteDatabase.CursorFactory)null, schema.getVersion(), errorHandler) {
            @Override
            public void onCreate(@Nullable SQLiteDatabase database) {
                schema.create((SqlDriver)(new WcdbSqlDriver((SQLiteOpenHelper)null, database, 1, (Object)null)));
            }

            @Override
            public void onUpgrade(@Nullable SQLiteDatabase database, int oldVersion, int newVersion) {
                schema.migrate((SqlDriver)(new WcdbSqlDriver((SQLiteOpenHelper)null, database, 1, (Object)null)), oldVersion, newVersion);
            }
        }), (SQLiteDatabase)null, cacheSize);
        Intrinsics.checkParameterIsNotNull(schema, "schema");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(errorHandler, "errorHandler");
    }

    @JvmOverloads
    public WcdbSqlDriver(SQLiteDatabase database, int cacheSize, int defaultsMask, Object marker) {
        this(database, (defaultsMask & 2) != 0?DEFAULT_CACHE_SIZE:cacheSize);
    }

    @JvmOverloads
    public WcdbSqlDriver(@NotNull SQLiteDatabase database, int cacheSize) {
        this((SQLiteOpenHelper)null, database, cacheSize);
        Intrinsics.checkParameterIsNotNull(database, "database");
    }

    @Override
    @NotNull
    public Transacter.Transaction newTransaction() {
        Transacter.Transaction enclosing = (Transacter.Transaction)this.transactions.get();
        Transaction2 transaction = new Transaction2(enclosing);
        this.transactions.set(transaction);
        if(enclosing == null) {
            this.database.beginTransactionNonExclusive();
        }

        return transaction;
    }

    @Override
    @Nullable
    public Transacter.Transaction currentTransaction() {
        return (Transacter.Transaction)this.transactions.get();
    }

    private final <T> T withStatement(Integer identifier, Function0<? extends WcdbStatement> createStatement, Function1<? super SqlPreparedStatement, Unit> binders, Function1<? super WcdbStatement, ? extends T> result) {
        WcdbStatement statement = (WcdbStatement)null;
        if(identifier != null) {
            statement = (WcdbStatement)this.statements.remove(identifier);
        }

        if(statement == null) {
            statement = (WcdbStatement)createStatement.invoke();
        }

        try {
            if(binders != null) {
                binders.invoke(statement);
            }

            return result.invoke(statement);
        } finally {
            if(identifier != null) {
                WcdbStatement previous = (WcdbStatement)this.statements.put(identifier, statement);
                if(previous != null) {
                    previous.close();
                }
            }

        }
    }

    @Override
    public void execute(@Nullable Integer identifier, @NotNull final String sql, int parameters, @Nullable Function1<? super SqlPreparedStatement, Unit> binders) {
        Intrinsics.checkParameterIsNotNull(sql, "sql");
        @Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lcom/tencent/hms/extension/wcdb/WcdbPreparedStatement;", "invoke"})
        final class CreateStatement extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            @NotNull
            public final WcdbPreparedStatement create() {
                SQLiteStatement statement = WcdbSqlDriver.this.database.compileStatement(sql);
                Intrinsics.checkExpressionValueIsNotNull(statement, "database.compileStatement(sql)");
                return new WcdbPreparedStatement(statement);
            }

            CreateStatement() {
                super(0);
            }
        }
        this.withStatement(identifier, (Function0)(new CreateStatement()), binders, (Function1)ExecuteFunction.INSTANCE);
    }

    @Override
    @NotNull
    public SqlCursor executeQuery(@Nullable Integer identifier, @NotNull final String sql, final int parameters, @Nullable Function1<? super SqlPreparedStatement, Unit> binders) {
        Intrinsics.checkParameterIsNotNull(sql, "sql");
        @Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lcom/tencent/hms/extension/wcdb/WcdbQuery;", "invoke"})
        final class CreateQuery extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            @NotNull
            public final WcdbQuery create() {
                return new WcdbQuery(sql, WcdbSqlDriver.this.database, parameters);
            }

            CreateQuery() {
                super(0);
            }
        }
        return (SqlCursor)this.withStatement(identifier, (Function0)(new CreateQuery()), binders, (Function1)ExecuteQueryFunction.INSTANCE);
    }

    @Override
    public void close() {
        if(this.openHelper == null) {
            throw new IllegalStateException("Tried to call close during initialization");
        }

        this.statements.evictAll();
        this.openHelper.close();
    }

    @JvmOverloads
    public WcdbSqlDriver(@NotNull SqlDriver.Schema schema, @NotNull Context context, @Nullable String name, @NotNull byte[] password, @Nullable SQLiteCipherSpec cipher, @NotNull DatabaseErrorHandler errorHandler) {
        this(schema, context, name, password, cipher, errorHandler, 0, 64, (Object)null);
    }

    @JvmOverloads
    public WcdbSqlDriver(@NotNull SQLiteDatabase database) {
        this(database, 0, 2, (Object)null);
    }

    @JvmOverloads
    public WcdbSqlDriver(@NotNull SqlDriver.Schema schema, @NotNull Context context, @NotNull byte[] password, @Nullable SQLiteCipherSpec cipher, @NotNull DatabaseErrorHandler errorHandler) {
        this(schema, context, (String)null, password, cipher, errorHandler, 0, 68, (Object)null);
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u0086\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0001\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0014R\u0016\u0010\u0002\u001a\u0004\u0018\u00010\u0001X\u0094\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\n",
            d2 = {"Lcom/tencent/hms/extension/wcdb/WcdbSqlDriver$Transaction;", "Lcom/squareup/sqldelight/Transacter$Transaction;", "enclosingTransaction", "(Lcom/tencent/hms/extension/wcdb/WcdbSqlDriver;Lcom/squareup/sqldelight/Transacter$Transaction;)V", "getEnclosingTransaction", "()Lcom/squareup/sqldelight/Transacter$Transaction;", "endTransaction", "", "successful", "", "ext-wcdb_release"}
    )
    public final class Transaction2 extends Transacter.Transaction {
        @Nullable
        private final Transacter.Transaction enclosingTransaction;

        @Override
        @Nullable
        protected Transacter.Transaction getEnclosingTransaction() {
            return this.enclosingTransaction;
        }

        @Override
        protected void endTransaction(boolean successful) {
            if(this.getEnclosingTransaction() == null) {
                if(successful) {
                    WcdbSqlDriver.this.database.setTransactionSuccessful();
                    WcdbSqlDriver.this.database.endTransaction();
                } else {
                    WcdbSqlDriver.this.database.endTransaction();
                }
            }

            WcdbSqlDriver.this.transactions.set(this.getEnclosingTransaction());
        }

        public Transaction2(@Nullable Transacter.Transaction enclosingTransaction) {
            this.enclosingTransaction = enclosingTransaction;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005",
            d2 = {"Lcom/tencent/hms/extension/wcdb/WcdbSqlDriver$Companion;", "", "()V", "DEFAULT_CACHE_SIZE", "", "ext-wcdb_release"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
}
