package com.samsung.android.service.stplatform.data.datasource.local.database.user.scene;

import androidx.room.RoomDatabase;

import app.data.db.DeleteAdapter;
import dbstatement.StatementInsertAdapter;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase;

/**
 * Scene counterpart of the rule class: StatementInsertAdapter 3, DeleteAdapter 10 and 11,
 * DeleteStatement 5; keep these apart from the rule values.
 */
public final class SceneDataAccess {
  public final RoomDatabase database;

  public final StatementInsertAdapter sceneStatements;

  public final DeleteStatement catalog;

  public SceneDataAccess(final UserDatabase database) {
    this.database = database;
    this.sceneStatements = new StatementInsertAdapter(database, 3);
    new DeleteAdapter(database, 10);
    new DeleteAdapter(database, 11);
    this.catalog = new DeleteStatement(database, 5);
  }
}
