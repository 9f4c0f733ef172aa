/*
 * Exercises the group-and-result history of LocalDataStore against a Robolectric database.
 * getClassId yields a group id for a kind, insertResult stores a translation under that group, and
 * queryClassifies and queryResults return the rows filtered by kind. Each call returns LiveData
 * that LiveDataValue.await waits on, often with a predicate. Writes land asynchronously, so a
 * query can first emit a list that does not yet reflect them.
 */
package com.mg.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;
import com.mg.testing.LiveDataValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDataStoreTest {
  private final LocalDataStore store = LocalDataStore.getInstance(RuntimeEnvironment.getApplication());

  /**
   * Builds an unsaved result. The flag is the kind the queries filter on, so it must match the
   * kind the group was created for.
   */
  private TranslateResultVO result(long classId, int flag, String from, String to) {
    TranslateResultVO vo = new TranslateResultVO();
    vo.setClassId(classId);
    vo.setFlag(flag);
    vo.setFromContent(from);
    vo.setToContent(to);
    return vo;
  }

  @Test
  public void storesAGroupAndItsResultsAndQueriesThemByKind() {
    long classId = LiveDataValue.await(store.getClassId(3));
    assertTrue(LiveDataValue.await(store.insertResult(result(classId, 3, "hello", "bonjour"))));
    // This result has a different kind under the same group, so the kind-3 query below must leave
    // it out and return a size of 1.
    LiveDataValue.await(store.insertResult(result(classId, 4, "other kind", "x")));

    List<TranslateClassifyVO> groups = LiveDataValue.await(store.queryClassifies(3), list -> !list.isEmpty());
    assertEquals(classId, (long) groups.get(0).get_id());
    // curTime is never set by the helper above, so a positive value shows that the store stamped
    // it on insert.
    assertTrue(groups.get(0).getCurTime() > 0);

    List<TranslateResultVO> results = LiveDataValue.await(store.queryResults(3, classId), list -> !list.isEmpty());
    assertEquals(1, results.size());
    assertEquals("bonjour", results.get(0).getToContent());
    assertTrue(results.get(0).getCurTime() > 0);
  }

  @Test
  public void savingAResultReadFromTheHistoryUpdatesIt() {
    long classId = LiveDataValue.await(store.getClassId(1));
    LiveDataValue.await(store.insertResult(result(classId, 1, "cat", "chat")));
    // The row read back carries its stored _id, and that id is what makes the second insert below
    // update the row rather than add one.
    TranslateResultVO stored = LiveDataValue.await(store.queryResults(1, classId), list -> !list.isEmpty()).get(0);

    stored.setToContent("le chat");
    assertTrue(LiveDataValue.await(store.insertResult(stored)));

    // The predicate skips any emission that still holds the old text. The single row with the
    // unchanged _id then proves an update took place.
    List<TranslateResultVO> results = LiveDataValue.await(store.queryResults(1, classId),
        list -> list.size() == 1 && "le chat".equals(list.get(0).getToContent()));
    assertEquals(stored.get_id(), results.get(0).get_id());
  }

  @Test
  public void deletingAGroupDeletesItsResults() {
    long classId = LiveDataValue.await(store.getClassId(2));
    LiveDataValue.await(store.insertResult(result(classId, 2, "dog", "chien")));
    LiveDataValue.await(store.queryResults(2, classId), list -> !list.isEmpty());

    assertTrue(LiveDataValue.await(store.deleteClassifyHistory(classId, 2)));

    // These awaits act as the assertions: they return only once the results list is empty and the
    // group id has left its kind's list.
    LiveDataValue.await(store.queryResults(2, classId), List::isEmpty);
    LiveDataValue.await(store.queryClassifies(2), list -> list.stream().noneMatch(g -> g.get_id() == classId));
  }
}
