package hms.protocol;

import com.squareup.sqldelight.db.SqlDriver;

/** Opens the messaging core's database, one per account, with the schema the core gives. */
public interface HmsDriverFactory {
    SqlDriver createSqlDriver(SqlDriver.Schema schema, String databaseName);
}
