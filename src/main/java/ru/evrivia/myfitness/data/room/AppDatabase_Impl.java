/*
 * Sets up and opens the SQLite database behind AppDatabase. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates seven tables with their indices and foreign keys, turns on
 * foreign-key enforcement each time the database opens, and after a migration checks each table's
 * actual shape against the expected one. The invalidation tracker watches the same seven tables,
 * and clearAllTables empties them inside one transaction. Each DAO getter lazily builds one DAO
 * bound to this database and caches it in a volatile field. clearAllTables and the DAOs reach the
 * connection through the base class's open helper, which createOpenHelper supplies.
 */
package ru.evrivia.myfitness.data.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import ru.evrivia.myfitness.data.room.dao.ExerciseDao;
import ru.evrivia.myfitness.data.room.dao.TutorialDao;
import ru.evrivia.myfitness.data.room.dao.UserSetDao;
import ru.evrivia.myfitness.data.room.dao.WorkoutDao;
import ru.evrivia.myfitness.data.room.dao.WorkoutRecordDaoImpl;
import ru.evrivia.myfitness.data.room.dao.WorkoutStatsDao;
import ru.evrivia.myfitness.data.room.dao.ExerciseDaoImpl;
import ru.evrivia.myfitness.data.room.dao.UserSetDaoImpl;
import ru.evrivia.myfitness.data.room.dao.WorkoutStatsDaoImpl;
import ru.evrivia.myfitness.data.room.dao.TutorialDaoImpl;

/**
 * Concrete database class: it supplies the schema, the validation and the DAO instances that the
 * abstract AppDatabase declares.
 */
public class AppDatabase_Impl extends AppDatabase {

  /**
   * Each DAO field stays null until its getter is first called. It is volatile so that a DAO
   * assigned inside a synchronized block is fully visible to threads that read the field outside
   * the lock.
   */
  private volatile ExerciseDao exerciseDao;
  private volatile UserSetDao userSetDao;
  private volatile WorkoutDao workoutDao;
  private volatile WorkoutStatsDao workoutStatsDao;
  private volatile TutorialDao tutorialDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The hash passed as the final argument is the same
    // string that createAllTables writes into room_master_table, so the two must stay identical or
    // an existing database will not be recognised as this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // tutorials holds only a text code, which is its primary key, so each code can be stored
        // at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tutorials` (`tutorial_code` TEXT NOT NULL, PRIMARY KEY(`tutorial_code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercises` (`exercise_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT, `name` TEXT, `description` TEXT, `position` TEXT, `execution` TEXT, `equipment` TEXT, `muscle` TEXT, `target_muscle` TEXT, `additional_muscles` TEXT, `type` TEXT, `level` TEXT, `force` TEXT)");
        // These index statements have no IF NOT EXISTS, so they only succeed on a fresh database
        // where the tables were just created. All indices are non-unique, which matches the false
        // flag given for each index in validateMigration.
        _db.execSQL("CREATE  INDEX `index_exercises_target_muscle` ON `exercises` (`target_muscle`)");
        _db.execSQL("CREATE  INDEX `index_exercises_equipment` ON `exercises` (`equipment`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_sets` (`user_set_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        _db.execSQL("CREATE  INDEX `index_user_sets_name` ON `user_sets` (`name`)");
        // set_to_exercise_id is the one primary key without NOT NULL, which validateMigration
        // mirrors with notNull false. With foreign keys enabled, both NO ACTION references make
        // deleting a user set or an exercise fail while join rows still point at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_set_to_exercise_join` (`set_to_exercise_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_set_id` INTEGER NOT NULL, `exercise_id` INTEGER NOT NULL, FOREIGN KEY(`user_set_id`) REFERENCES `user_sets`(`user_set_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`exercise_id`) REFERENCES `exercises`(`exercise_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_user_set_to_exercise_join_user_set_id` ON `user_set_to_exercise_join` (`user_set_id`)");
        _db.execSQL("CREATE  INDEX `index_user_set_to_exercise_join_exercise_id` ON `user_set_to_exercise_join` (`exercise_id`)");
        // date is the only nullable column here; duration, sets_count, tonnage, weight and growth
        // must always be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workout_records` (`workout_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `duration` INTEGER NOT NULL, `sets_count` INTEGER NOT NULL, `tonnage` REAL NOT NULL, `weight` REAL NOT NULL, `growth` REAL NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_workout_records_date` ON `workout_records` (`date`)");
        // Deleting a workout record cascades to its exercise records. Deleting an exercise that is
        // still referenced here is rejected by the NO ACTION key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workout_exercise_records` (`exercise_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `exercise_id` INTEGER NOT NULL, `workout_record_id` INTEGER NOT NULL, FOREIGN KEY(`workout_record_id`) REFERENCES `workout_records`(`workout_record_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`exercise_id`) REFERENCES `exercises`(`exercise_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_workout_exercise_records_workout_record_id` ON `workout_exercise_records` (`workout_record_id`)");
        _db.execSQL("CREATE  INDEX `index_workout_exercise_records_exercise_id` ON `workout_exercise_records` (`exercise_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workout_exercise_set_records` (`set_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_exercise_record_id` INTEGER NOT NULL, `weight` REAL NOT NULL, `sets` INTEGER NOT NULL, FOREIGN KEY(`workout_exercise_record_id`) REFERENCES `workout_exercise_records`(`exercise_record_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_workout_exercise_set_records_workout_exercise_record_id` ON `workout_exercise_set_records` (`workout_exercise_record_id`)");
        // room_master_table uses the fixed id 42, and INSERT OR REPLACE overwrites that row
        // instead of adding a second one, so the table always holds a single hash row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6b27cbd671b5535e9f4253881e8688a7\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the seven entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `tutorials`");
        _db.execSQL("DROP TABLE IF EXISTS `exercises`");
        _db.execSQL("DROP TABLE IF EXISTS `user_sets`");
        _db.execSQL("DROP TABLE IF EXISTS `user_set_to_exercise_join`");
        _db.execSQL("DROP TABLE IF EXISTS `workout_records`");
        _db.execSQL("DROP TABLE IF EXISTS `workout_exercise_records`");
        _db.execSQL("DROP TABLE IF EXISTS `workout_exercise_set_records`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to every registered callback in list order. A null list means no
        // callbacks were registered.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored in the base class first, so that the tracker setup and the
        // callbacks below can use it through the database object.
        AppDatabase_Impl.this.mDatabase = _db;
        // SQLite keeps foreign-key enforcement off by default, per connection, so it must be
        // switched on at every open. Without it none of the CASCADE or NO ACTION clauses above
        // take effect.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is initialised before the user callbacks run, so any writes made in onOpen
        // callbacks are already observed.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table in creation order, builds the expected TableInfo and compares it with what
      // TableInfo.read finds in the migrated database. The first mismatch throws
      // IllegalStateException, and its message carries both descriptions for diffing.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTutorials = new HashMap<String, TableInfo.Column>(1);
        // The Column arguments are name, type affinity, notNull and position in the primary key,
        // where 1 marks the first key column and 0 means the column is not part of the key.
        _columnsTutorials.put("tutorial_code", new TableInfo.Column("tutorial_code", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutorials = new TableInfo("tutorials", _columnsTutorials, _foreignKeysTutorials, _indicesTutorials);
        final TableInfo _existingTutorials = TableInfo.read(_db, "tutorials");
        if (! _infoTutorials.equals(_existingTutorials)) {
          throw new IllegalStateException("Migration didn't properly handle tutorials(ru.evrivia.myfitness.data.room.entity.TutorialDto).\n"
                  + " Expected:\n" + _infoTutorials + "\n"
                  + " Found:\n" + _existingTutorials);
        }
        // The initial capacity 13 equals the number of exercise columns put below, so adding a
        // column here should also touch the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsExercises = new HashMap<String, TableInfo.Column>(13);
        _columnsExercises.put("exercise_id", new TableInfo.Column("exercise_id", "INTEGER", true, 1));
        _columnsExercises.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsExercises.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsExercises.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsExercises.put("position", new TableInfo.Column("position", "TEXT", false, 0));
        _columnsExercises.put("execution", new TableInfo.Column("execution", "TEXT", false, 0));
        _columnsExercises.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0));
        _columnsExercises.put("muscle", new TableInfo.Column("muscle", "TEXT", false, 0));
        _columnsExercises.put("target_muscle", new TableInfo.Column("target_muscle", "TEXT", false, 0));
        _columnsExercises.put("additional_muscles", new TableInfo.Column("additional_muscles", "TEXT", false, 0));
        _columnsExercises.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsExercises.put("level", new TableInfo.Column("level", "TEXT", false, 0));
        _columnsExercises.put("force", new TableInfo.Column("force", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExercises = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExercises = new HashSet<TableInfo.Index>(2);
        // The Index arguments are name, unique flag and column list. false matches the plain
        // CREATE INDEX used at creation.
        _indicesExercises.add(new TableInfo.Index("index_exercises_target_muscle", false, Arrays.asList("target_muscle")));
        _indicesExercises.add(new TableInfo.Index("index_exercises_equipment", false, Arrays.asList("equipment")));
        final TableInfo _infoExercises = new TableInfo("exercises", _columnsExercises, _foreignKeysExercises, _indicesExercises);
        final TableInfo _existingExercises = TableInfo.read(_db, "exercises");
        if (! _infoExercises.equals(_existingExercises)) {
          throw new IllegalStateException("Migration didn't properly handle exercises(ru.evrivia.myfitness.data.room.entity.ExerciseDto).\n"
                  + " Expected:\n" + _infoExercises + "\n"
                  + " Found:\n" + _existingExercises);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSets = new HashMap<String, TableInfo.Column>(2);
        _columnsUserSets.put("user_set_id", new TableInfo.Column("user_set_id", "INTEGER", true, 1));
        _columnsUserSets.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSets = new HashSet<TableInfo.Index>(1);
        _indicesUserSets.add(new TableInfo.Index("index_user_sets_name", false, Arrays.asList("name")));
        final TableInfo _infoUserSets = new TableInfo("user_sets", _columnsUserSets, _foreignKeysUserSets, _indicesUserSets);
        final TableInfo _existingUserSets = TableInfo.read(_db, "user_sets");
        if (! _infoUserSets.equals(_existingUserSets)) {
          throw new IllegalStateException("Migration didn't properly handle user_sets(ru.evrivia.myfitness.data.room.entity.UserSetDto).\n"
                  + " Expected:\n" + _infoUserSets + "\n"
                  + " Found:\n" + _existingUserSets);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSetToExerciseJoin = new HashMap<String, TableInfo.Column>(3);
        // notNull is false here because the CREATE statement leaves out NOT NULL for this key.
        // Changing either side alone makes every validation after a migration throw.
        _columnsUserSetToExerciseJoin.put("set_to_exercise_id", new TableInfo.Column("set_to_exercise_id", "INTEGER", false, 1));
        _columnsUserSetToExerciseJoin.put("user_set_id", new TableInfo.Column("user_set_id", "INTEGER", true, 0));
        _columnsUserSetToExerciseJoin.put("exercise_id", new TableInfo.Column("exercise_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSetToExerciseJoin = new HashSet<TableInfo.ForeignKey>(2);
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns, in that order.
        _foreignKeysUserSetToExerciseJoin.add(new TableInfo.ForeignKey("user_sets", "NO ACTION", "NO ACTION", Arrays.asList("user_set_id"), Arrays.asList("user_set_id")));
        _foreignKeysUserSetToExerciseJoin.add(new TableInfo.ForeignKey("exercises", "NO ACTION", "NO ACTION", Arrays.asList("exercise_id"), Arrays.asList("exercise_id")));
        final HashSet<TableInfo.Index> _indicesUserSetToExerciseJoin = new HashSet<TableInfo.Index>(2);
        _indicesUserSetToExerciseJoin.add(new TableInfo.Index("index_user_set_to_exercise_join_user_set_id", false, Arrays.asList("user_set_id")));
        _indicesUserSetToExerciseJoin.add(new TableInfo.Index("index_user_set_to_exercise_join_exercise_id", false, Arrays.asList("exercise_id")));
        final TableInfo _infoUserSetToExerciseJoin = new TableInfo("user_set_to_exercise_join", _columnsUserSetToExerciseJoin, _foreignKeysUserSetToExerciseJoin, _indicesUserSetToExerciseJoin);
        final TableInfo _existingUserSetToExerciseJoin = TableInfo.read(_db, "user_set_to_exercise_join");
        if (! _infoUserSetToExerciseJoin.equals(_existingUserSetToExerciseJoin)) {
          throw new IllegalStateException("Migration didn't properly handle user_set_to_exercise_join(ru.evrivia.myfitness.data.room.entity.UserSetToExerciseJoin).\n"
                  + " Expected:\n" + _infoUserSetToExerciseJoin + "\n"
                  + " Found:\n" + _existingUserSetToExerciseJoin);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkoutRecords = new HashMap<String, TableInfo.Column>(7);
        _columnsWorkoutRecords.put("workout_record_id", new TableInfo.Column("workout_record_id", "INTEGER", true, 1));
        _columnsWorkoutRecords.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsWorkoutRecords.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsWorkoutRecords.put("sets_count", new TableInfo.Column("sets_count", "INTEGER", true, 0));
        _columnsWorkoutRecords.put("tonnage", new TableInfo.Column("tonnage", "REAL", true, 0));
        _columnsWorkoutRecords.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsWorkoutRecords.put("growth", new TableInfo.Column("growth", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkoutRecords = new HashSet<TableInfo.Index>(1);
        _indicesWorkoutRecords.add(new TableInfo.Index("index_workout_records_date", false, Arrays.asList("date")));
        final TableInfo _infoWorkoutRecords = new TableInfo("workout_records", _columnsWorkoutRecords, _foreignKeysWorkoutRecords, _indicesWorkoutRecords);
        final TableInfo _existingWorkoutRecords = TableInfo.read(_db, "workout_records");
        if (! _infoWorkoutRecords.equals(_existingWorkoutRecords)) {
          throw new IllegalStateException("Migration didn't properly handle workout_records(ru.evrivia.myfitness.data.room.entity.record.WorkoutRecordDto).\n"
                  + " Expected:\n" + _infoWorkoutRecords + "\n"
                  + " Found:\n" + _existingWorkoutRecords);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkoutExerciseRecords = new HashMap<String, TableInfo.Column>(4);
        _columnsWorkoutExerciseRecords.put("exercise_record_id", new TableInfo.Column("exercise_record_id", "INTEGER", true, 1));
        _columnsWorkoutExerciseRecords.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsWorkoutExerciseRecords.put("exercise_id", new TableInfo.Column("exercise_id", "INTEGER", true, 0));
        _columnsWorkoutExerciseRecords.put("workout_record_id", new TableInfo.Column("workout_record_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutExerciseRecords = new HashSet<TableInfo.ForeignKey>(2);
        // CASCADE is the on-delete action, mirroring ON DELETE CASCADE toward workout_records. The
        // exercise reference stays NO ACTION for both.
        _foreignKeysWorkoutExerciseRecords.add(new TableInfo.ForeignKey("workout_records", "CASCADE", "NO ACTION", Arrays.asList("workout_record_id"), Arrays.asList("workout_record_id")));
        _foreignKeysWorkoutExerciseRecords.add(new TableInfo.ForeignKey("exercises", "NO ACTION", "NO ACTION", Arrays.asList("exercise_id"), Arrays.asList("exercise_id")));
        final HashSet<TableInfo.Index> _indicesWorkoutExerciseRecords = new HashSet<TableInfo.Index>(2);
        _indicesWorkoutExerciseRecords.add(new TableInfo.Index("index_workout_exercise_records_workout_record_id", false, Arrays.asList("workout_record_id")));
        _indicesWorkoutExerciseRecords.add(new TableInfo.Index("index_workout_exercise_records_exercise_id", false, Arrays.asList("exercise_id")));
        final TableInfo _infoWorkoutExerciseRecords = new TableInfo("workout_exercise_records", _columnsWorkoutExerciseRecords, _foreignKeysWorkoutExerciseRecords, _indicesWorkoutExerciseRecords);
        final TableInfo _existingWorkoutExerciseRecords = TableInfo.read(_db, "workout_exercise_records");
        if (! _infoWorkoutExerciseRecords.equals(_existingWorkoutExerciseRecords)) {
          throw new IllegalStateException("Migration didn't properly handle workout_exercise_records(ru.evrivia.myfitness.data.room.entity.record.WorkoutExerciseRecordDto).\n"
                  + " Expected:\n" + _infoWorkoutExerciseRecords + "\n"
                  + " Found:\n" + _existingWorkoutExerciseRecords);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkoutExerciseSetRecords = new HashMap<String, TableInfo.Column>(4);
        _columnsWorkoutExerciseSetRecords.put("set_id", new TableInfo.Column("set_id", "INTEGER", true, 1));
        _columnsWorkoutExerciseSetRecords.put("workout_exercise_record_id", new TableInfo.Column("workout_exercise_record_id", "INTEGER", true, 0));
        _columnsWorkoutExerciseSetRecords.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsWorkoutExerciseSetRecords.put("sets", new TableInfo.Column("sets", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutExerciseSetRecords = new HashSet<TableInfo.ForeignKey>(1);
        // The local column workout_exercise_record_id points at the parent's exercise_record_id.
        // The names differ, so the two lists must stay in this order.
        _foreignKeysWorkoutExerciseSetRecords.add(new TableInfo.ForeignKey("workout_exercise_records", "CASCADE", "NO ACTION", Arrays.asList("workout_exercise_record_id"), Arrays.asList("exercise_record_id")));
        final HashSet<TableInfo.Index> _indicesWorkoutExerciseSetRecords = new HashSet<TableInfo.Index>(1);
        _indicesWorkoutExerciseSetRecords.add(new TableInfo.Index("index_workout_exercise_set_records_workout_exercise_record_id", false, Arrays.asList("workout_exercise_record_id")));
        final TableInfo _infoWorkoutExerciseSetRecords = new TableInfo("workout_exercise_set_records", _columnsWorkoutExerciseSetRecords, _foreignKeysWorkoutExerciseSetRecords, _indicesWorkoutExerciseSetRecords);
        final TableInfo _existingWorkoutExerciseSetRecords = TableInfo.read(_db, "workout_exercise_set_records");
        if (! _infoWorkoutExerciseSetRecords.equals(_existingWorkoutExerciseSetRecords)) {
          throw new IllegalStateException("Migration didn't properly handle workout_exercise_set_records(ru.evrivia.myfitness.data.room.entity.record.WorkoutExerciseSetRecordDto).\n"
                  + " Expected:\n" + _infoWorkoutExerciseSetRecords + "\n"
                  + " Found:\n" + _existingWorkoutExerciseSetRecords);
        }
      }
    }, "6b27cbd671b5535e9f4253881e8688a7");
    // The platform helper gets the configured file name and the RoomOpenHelper as its callback, so
    // create, upgrade and open events are routed into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
      .name(configuration.name)
      .callback(_openCallback)
      .build();
    // The factory carried by the configuration builds the actual helper, so the SQLite
    // implementation can be swapped without touching this class.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the tables created above exactly. Writes to any listed table notify
    // observers registered on it.
    return new InvalidationTracker(this, "tutorials", "exercises", "user_sets", "user_set_to_exercise_join", "workout_records", "workout_exercise_records", "workout_exercise_set_records");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because seven bulk deletes could block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The deletes run as one unit. If any statement throws, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls everything back, so the tables are never left
    // half cleared.
    super.beginTransaction();
    try {
      // Child tables are emptied before the tables their foreign keys point at.
      _db.execSQL("DELETE FROM `workout_exercise_set_records`");
      _db.execSQL("DELETE FROM `workout_exercise_records`");
      _db.execSQL("DELETE FROM `workout_records`");
      _db.execSQL("DELETE FROM `user_set_to_exercise_join`");
      // user_sets and exercises are emptied only after the join table and the exercise records
      // that reference them, so the NO ACTION keys find no remaining children.
      _db.execSQL("DELETE FROM `user_sets`");
      _db.execSQL("DELETE FROM `exercises`");
      _db.execSQL("DELETE FROM `tutorials`");
      // Reached only when every DELETE has succeeded, which marks the transaction for commit.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * Double-checked locking: the unlocked read serves the common case, and the second check inside
   * synchronized ensures only one ExerciseDaoImpl is ever built, even when two threads miss the
   * first check at the same time.
   */
  @Override
  public ExerciseDao getExerciseDao() {
    if (exerciseDao != null) {
      return exerciseDao;
    } else {
      synchronized(this) {
        if(exerciseDao == null) {
          exerciseDao = new ExerciseDaoImpl(this);
        }
        return exerciseDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getExerciseDao, here building a single UserSetDaoImpl.
   */
  @Override
  public UserSetDao getUserSetDao() {
    if (userSetDao != null) {
      return userSetDao;
    } else {
      synchronized(this) {
        if(userSetDao == null) {
          userSetDao = new UserSetDaoImpl(this);
        }
        return userSetDao;
      }
    }
  }

  @Override
  public WorkoutDao getWorkoutDao() {
    if (workoutDao != null) {
      return workoutDao;
    } else {
      synchronized(this) {
        if(workoutDao == null) {
          // The WorkoutDao returned here is a WorkoutRecordDaoImpl, created once and reused on
          // every later call.
          workoutDao = new WorkoutRecordDaoImpl(this);
        }
        return workoutDao;
      }
    }
  }

  /**
   * Same pattern: at most one WorkoutStatsDaoImpl is created, and it shares this database instance
   * with the other DAOs.
   */
  @Override
  public WorkoutStatsDao getWorkoutStatsDao() {
    if (workoutStatsDao != null) {
      return workoutStatsDao;
    } else {
      synchronized(this) {
        if(workoutStatsDao == null) {
          workoutStatsDao = new WorkoutStatsDaoImpl(this);
        }
        return workoutStatsDao;
      }
    }
  }

  /**
   * Same pattern again. Every DAO locks on this database object, so the first creation of one DAO
   * briefly blocks the first creation of any other.
   */
  @Override
  public TutorialDao getTutorialDao() {
    if (tutorialDao != null) {
      return tutorialDao;
    } else {
      synchronized(this) {
        if(tutorialDao == null) {
          tutorialDao = new TutorialDaoImpl(this);
        }
        return tutorialDao;
      }
    }
  }
}
