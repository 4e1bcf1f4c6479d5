package com.samsung.android.service.stplatform.data.datasource.local.database.user.rule;

import androidx.room.RoomDatabase;

import app.data.db.DeleteAdapter;
import dbstatement.StatementInsertAdapter;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase;

/**
 * Selectors are distinct from the scene and location classes: DeleteAdapter takes 8 and 9 here and
 * 10 and 11 for scenes, and DeleteStatement takes 4.
 */
public final class RuleDataAccess {
  public final RoomDatabase database;

  public final StatementInsertAdapter ruleStatements;

  public final DeleteStatement catalog;

  /**
   * Built entirely from the given database, which must already be open for use.
   */
  public RuleDataAccess(final UserDatabase database) {
    this.database = database;
    this.ruleStatements = new StatementInsertAdapter(database, 2);
    new DeleteAdapter(database, 8);
    new DeleteAdapter(database, 9);
    this.catalog = new DeleteStatement(database, 4);
  }
}
