/*
 * Concrete database class that supplies each DAO and helper the abstract LocalDatabase declares,
 * creating each one on first request and caching it in a volatile field. The hooks d, e, f, h and
 * i report the table names, build the open helper from the supplied configuration, and return an
 * empty migration list, an empty set, and a map that gives each of nine DAO classes an empty
 * dependency list. Every accessor in this class uses the same double-checked pattern: an unlocked
 * read of the volatile field, then a locked re-check on this instance, so concurrent first callers
 * share one object. attach must run once the file is open, so the invalidation tracker is set up
 * on that connection.
 */
package org.zalrolix.kcommunity.data;

import android.content.Context;

import b6.f0_2;

import e7.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.coroutines.d_2;
import app.coroutines.k_2;

import o6.a_2;
import o6.c_2;

import sync.CachedGroupDao;
import sync.CachedPageDao;
import sync.ConflictDao;
import sync.DraftDao;
import sync.DriveItemDao;
import sync.FeedPostDao;
import app.sync.LocalCacheDao;
import sync.PendingOperationDao;
import sync.SchemaCallback;
import sync.SyncStateDao;

/**
 * The raw Map, List and Set signatures of f, h and i produce unchecked warnings, which this
 * annotation silences for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // cachedRecordDao, localCacheDao and cacheDao each fill their own field, so the three names
  // return three distinct LocalCacheDao objects over the same database; the fields are volatile so
  // a getter's unlocked read sees an instance fully published under the lock.
  public volatile LocalCacheDao _cachedRecordDao;

  public volatile LocalCacheDao _localCacheDao;

  public volatile LocalCacheDao _cacheDao;

  public volatile DraftDao _draftDao;

  public volatile SyncStateDao _syncStateDao;

  public volatile DriveItemDao _driveItemDao;

  public volatile CachedGroupDao _cachedGroupDao;

  public volatile FeedPostDao _feedPostDao;

  public volatile CachedPageDao _cachedPageDao;

  public volatile PendingOperationDao _pendingOperationDao;

  public volatile ConflictDao _conflictDao;

  public volatile data.MessageListState _messageListState;

  @Override
  public final k_2 d() {
    // Both maps are left empty, so k_2 receives no shadow-table or view mappings, only the
    // thirteen table names that follow.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k_2(this, _shadowTablesMap, _viewTables, "cached_records","messages","pending_operations","drafts","sync_state","feed_posts","cached_groups","cached_pages","cached_mail_messages","cached_conversations","media_metadata","workspace_conflicts","drive_items_cache");
  }

  @Override
  public final c_2 e(final d_2 config) {
    // SchemaCallback is given this instance, which is how attach is reached when the file opens;
    // the two strings are passed through unchanged.
    final f0_2 _openDelegate = new f0_2(config, new SchemaCallback(this), "a17f7574fd3b6c0d0a8211e560d02474", "80833de8d9a454687576d2b8e6dd1685");
    final Context _context = config.a;
    // The helper configuration combines the context from config.a, config.b and the open delegate;
    // config.c then builds the helper that e returns.
    final a_2 _sqliteConfig = new a_2(_context, config.b, _openDelegate, false, false);
    return config.c.c(_sqliteConfig);
  }

  @Override
  public final List f(final Map autoMigrationSpecs) {
    // The specs passed in are ignored, and a new empty list is returned every time.
    return new ArrayList<>();
  }

  @Override
  public final Set h() {
    final HashSet spec = new HashSet<>();
    return spec;
  }

  @Override
  public final Map i() {
    // Only these nine DAO classes are registered, each with an empty dependency list.
    final HashMap<Class<?>, List<Class<?>>> _converterDependencies = new HashMap<Class<?>, List<Class<?>>>();
    _converterDependencies.put(LocalCacheDao.class, Collections.<Class<?>>emptyList());
    _converterDependencies.put(DraftDao.class, Collections.<Class<?>>emptyList());
    _converterDependencies.put(SyncStateDao.class, Collections.<Class<?>>emptyList());
    _converterDependencies.put(DriveItemDao.class, Collections.<Class<?>>emptyList());
    _converterDependencies.put(CachedGroupDao.class, Collections.<Class<?>>emptyList());
    _converterDependencies.put(FeedPostDao.class, Collections.<Class<?>>emptyList());
    _converterDependencies.put(CachedPageDao.class, Collections.<Class<?>>emptyList());
    _converterDependencies.put(PendingOperationDao.class, Collections.<Class<?>>emptyList());
    _converterDependencies.put(ConflictDao.class, Collections.<Class<?>>emptyList());
    return _converterDependencies;
  }

  // Read and written only through requestDao, which the base class also exposes as outboxDao and
  // pendingRequestDao.
  public volatile app.sync.PendingRequestDao _requestDao;

  @Override
  public final app.sync.PendingRequestDao requestDao() {
    // Fast path with no locking: once any thread has published the instance, the volatile read
    // returns it directly.
    if (_requestDao != null) {
      return _requestDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from each
      // creating an instance and overwriting the other's.
      synchronized(this) {
        if(_requestDao == null) {
          _requestDao = new app.sync.PendingRequestDao(this);
        }
        return _requestDao;
      }
    }
  }

  public volatile app.sync.SyncWorkProvider _syncWorkProvider;

  @Override
  public final app.sync.SyncWorkProvider syncWorkProvider() {
    if (_syncWorkProvider != null) {
      return _syncWorkProvider;
    } else {
      synchronized(this) {
        if(_syncWorkProvider == null) {
          _syncWorkProvider = new app.sync.SyncWorkProvider(this);
        }
        return _syncWorkProvider;
      }
    }
  }

  @Override
  public final LocalCacheDao cachedRecordDao() {
    if (_cachedRecordDao != null) {
      return _cachedRecordDao;
    } else {
      synchronized(this) {
        if(_cachedRecordDao == null) {
          _cachedRecordDao = new LocalCacheDao(this);
        }
        return _cachedRecordDao;
      }
    }
  }

  @Override
  public final LocalCacheDao localCacheDao() {
    if (_localCacheDao != null) {
      return _localCacheDao;
    } else {
      synchronized(this) {
        if(_localCacheDao == null) {
          _localCacheDao = new LocalCacheDao(this);
        }
        return _localCacheDao;
      }
    }
  }

  @Override
  public final LocalCacheDao cacheDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new LocalCacheDao(this);
        }
        return _cacheDao;
      }
    }
  }

  @Override
  public final DriveItemDao driveItemDao() {
    if (_driveItemDao != null) {
      return _driveItemDao;
    } else {
      synchronized(this) {
        if(_driveItemDao == null) {
          _driveItemDao = new DriveItemDao(this);
        }
        return _driveItemDao;
      }
    }
  }

  @Override
  public final PendingOperationDao pendingOperationDao() {
    if (_pendingOperationDao != null) {
      return _pendingOperationDao;
    } else {
      synchronized(this) {
        if(_pendingOperationDao == null) {
          // PendingOperationDao is wired by hand rather than through a constructor: db is set
          // first, then an insert adapter built on this database with the number 9.
          final PendingOperationDao _dao = new PendingOperationDao();
          _dao.db = this;
          _dao.insertAdapter = new b_2(this, 9, false);
          new e7.h_2(this, 21);
          // The field is assigned only after db and insertAdapter are set, so another thread's
          // unlocked read never sees a half-wired DAO.
          _pendingOperationDao = _dao;
        }
        return _pendingOperationDao;
      }
    }
  }

  @Override
  public final ConflictDao conflictDao() {
    if (_conflictDao != null) {
      return _conflictDao;
    } else {
      synchronized(this) {
        if(_conflictDao == null) {
          // ConflictDao needs only its db reference; it gets no adapter or statements.
          final ConflictDao _dao = new ConflictDao();
          _dao.db = this;
          _conflictDao = _dao;
        }
        return _conflictDao;
      }
    }
  }

  @Override
  public final data.MessageListState messageListState() {
    if (_messageListState != null) {
      return _messageListState;
    } else {
      synchronized(this) {
        if(_messageListState == null) {
          // The cast through Object hands this instance to MessageListState as a k6.o_2.
          _messageListState = new data.MessageListState((k6.o_2) (Object) this);
        }
        return _messageListState;
      }
    }
  }

  @Override
  public final DraftDao draftDao() {
    if (_draftDao != null) {
      return _draftDao;
    } else {
      synchronized(this) {
        if(_draftDao == null) {
          final DraftDao _dao = new DraftDao();
          _dao.db = this;
          _dao.insertAdapter = new b_2(this, 10, false);
          new e7.h_2(this, 22);
          _draftDao = _dao;
        }
        return _draftDao;
      }
    }
  }

  @Override
  public final SyncStateDao syncStateDao() {
    if (_syncStateDao != null) {
      return _syncStateDao;
    } else {
      synchronized(this) {
        if(_syncStateDao == null) {
          // SyncStateDao receives an insert adapter and three h_2 statements, each built on this
          // database with its own number.
          final SyncStateDao _dao = new SyncStateDao(0);
          _dao.db = this;
          _dao.insertAdapter = new b_2(this, 11, false);
          _dao.firstStatement = new e7.h_2(this, 23);
          _dao.secondStatement = new e7.h_2(this, 24);
          _dao.thirdStatement = new e7.h_2(this, 25);
          _syncStateDao = _dao;
        }
        return _syncStateDao;
      }
    }
  }

  @Override
  public final FeedPostDao feedPostDao() {
    if (_feedPostDao != null) {
      return _feedPostDao;
    } else {
      synchronized(this) {
        if(_feedPostDao == null) {
          _feedPostDao = new FeedPostDao(this);
        }
        return _feedPostDao;
      }
    }
  }

  @Override
  public final CachedGroupDao cachedGroupDao() {
    if (_cachedGroupDao != null) {
      return _cachedGroupDao;
    } else {
      synchronized(this) {
        if(_cachedGroupDao == null) {
          _cachedGroupDao = new CachedGroupDao(this);
        }
        return _cachedGroupDao;
      }
    }
  }

  @Override
  public final CachedPageDao cachedPageDao() {
    if (_cachedPageDao != null) {
      return _cachedPageDao;
    } else {
      synchronized(this) {
        if(_cachedPageDao == null) {
          // CachedPageDao gets one insert adapter and one statement, and is published only after
          // both are set.
          final CachedPageDao _dao = new CachedPageDao();
          _dao.db = this;
          _dao.insertAdapter = new b_2(this, 19, false);
          _dao.statement = new e7.h_2(this, 27);
          _cachedPageDao = _dao;
        }
        return _cachedPageDao;
      }
    }
  }

  // Called by the open delegate (SchemaCallback) once the file is open: starts the invalidation tracker on it.
  public final void attach(final Object db) {
    // As Room's generated onOpen does: the open database first, which the tracker needs to set up its triggers.
    mDatabase = (p6.b_2) db;
    internalInitInvalidationTracker((p6.b_2) db);
  }
}
