/*
 * Seeds the local store with two history groups for the current crop mode, one holding two results
 * and one left empty. It then drives the history list and a group's detail screen against that
 * store. After each UI action the test waits on the store's query LiveData until the change is
 * saved, then settles the looper until the adapters show it. The steps build on each other: the
 * renamed title is what the detail screen shows and what the export file is named, and the edit
 * and delete on results decide the exported text.
 */
package com.mg.subtitle.module.userinfo.histoty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.data.LocalDataStore;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;
import com.mg.subtitle.datapter.HistoryClassifyAdapter;
import com.mg.subtitle.datapter.HistoryDetailAdapter;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.module.userinfo.histoty.detail.HistoryDetailActivity;
import com.mg.subtitle.module.userinfo.histoty.detail.HistoryDetailFragment;
import com.mg.testing.LiveDataValue;
import com.mg.translation.utils.CropConfig;
import com.mg.yurao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The history list (rename, delete, open) and a group's detail (edit, delete, export). */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
  /**
   * The same instance the screens read through getInstance, so rows inserted here are the rows
   * they show.
   */
  private final LocalDataStore store = LocalDataStore.getInstance(RuntimeEnvironment.getApplication());
  /**
   * Captured once; every insert and query uses it so the groups land in the list the history
   * screen shows for this mode.
   */
  private final int mode = CropConfig.pendingMode;

  /**
   * Blocks until the insert's LiveData yields, so the row exists before any screen queries the
   * store.
   */
  private void addResult(long classId, String from, String to) {
    TranslateResultVO vo = new TranslateResultVO();
    vo.setClassId(classId);
    vo.setFlag(mode);
    vo.setFromContent(from);
    vo.setToContent(to);
    LiveDataValue.await(store.insertResult(vo));
  }

  /** Runs the main looper, layout frames included, until done holds. */
  private static void settle(BooleanSupplier done) {
    LiveDataValue.idleUntil(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return done.getAsBoolean();
    });
  }

  /**
   * Searches by id because the test does not fix the list order; returns -1 while the group is not
   * shown.
   */
  private static int groupAt(HistoryClassifyAdapter adapter, long id) {
    List<TranslateClassifyVO> groups = adapter.getData();
    for (int i = 0; i < groups.size(); i++) {
      if (groups.get(i).get_id() == id) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Matches results by source text; returns -1 when absent, which keeps row() waiting.
   */
  private static int resultAt(HistoryDetailAdapter adapter, String from) {
    List<TranslateResultVO> results = adapter.getData();
    for (int i = 0; i < results.size(); i++) {
      if (from.equals(results.get(i).getFromContent())) {
        return i;
      }
    }
    return -1;
  }

  /** The row shown at position, once the list has laid it out. */
  private static View row(RecyclerView list, int position) {
    // A position of -1 never satisfies the check, so an item not yet shown keeps the wait going
    // instead of reading an invalid position.
    settle(() -> position >= 0 && list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static void swipeLeft(RecyclerView list, View row) {
    // The events go to the list, whose coordinates contain the row, so y is the row's top plus
    // half its height.
    float y = row.getTop() + row.getHeight() / 2f;
    float right = row.getWidth() - 10f;
    long t = SystemClock.uptimeMillis();
    // Starts 10 px inside the right edge, moves 60 px and then 200 px left, and releases there, 30
    // ms apart; the two moves make the list see a drag in progress before the release.
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, right - 60, y, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, right - 200, y, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, right - 200, y, 0));
    // Gives the looper one 50 ms step so the row's scroll can settle before it is measured.
    settle(() -> true);
  }

  @Test
  public void theListRenamesDeletesAndOpensAGroupWhoseDetailEditsDeletesAndExports() throws Exception {
    // The second getClassId call must yield a different id; kept receives two results and dropped
    // receives none.
    long kept = LiveDataValue.await(store.getClassId(mode));
    addResult(kept, "hello", "bonjour");
    addResult(kept, "cat", "chat");
    long dropped = LiveDataValue.await(store.getClassId(mode));

    HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
    RecyclerView groups = history.findViewById(R.id.recyclerView);
    HistoryClassifyAdapter groupAdapter = (HistoryClassifyAdapter) groups.getAdapter();
    // Both groups must be present before their rows can be found.
    settle(() -> groupAt(groupAdapter, kept) >= 0 && groupAt(groupAdapter, dropped) >= 0);

    // Keeps the current list object so the wait below can tell when the rename has reloaded the
    // adapter's data.
    List<TranslateClassifyVO> shownBefore = groupAdapter.getData();
    row(groups, groupAt(groupAdapter, kept)).findViewById(R.id.edit_btn).performClick();
    Dialog nameEditor = ShadowDialog.getLatestDialog();
    ((EditText) nameEditor.findViewById(R.id.title_view)).setText("Trip notes");
    nameEditor.findViewById(R.id.comfirm_textview).performClick();
    LiveDataValue.await(store.queryClassifies(mode),
        list -> list.stream().anyMatch(g -> g.get_id() == kept && "Trip notes".equals(g.getName())));
    // This is an identity check: it holds once the adapter has taken a new list.
    settle(() -> groupAdapter.getData() != shownBefore);

    // Sliding the row left shows its delete button.
    View droppedRow = row(groups, groupAt(groupAdapter, dropped));
    View delete = droppedRow.findViewById(R.id.delete_layout);
    swipeLeft(groups, droppedRow);
    // After the swipe, the row is scrolled left by exactly the delete button's width, which
    // exposes the button.
    assertEquals(delete.getWidth(), droppedRow.getScrollX());
    delete.performClick();
    LiveDataValue.await(store.queryClassifies(mode), list -> list.stream().noneMatch(g -> g.get_id() == dropped));
    settle(() -> groupAt(groupAdapter, dropped) < 0);

    row(groups, groupAt(groupAdapter, kept)).findViewById(R.id.layout).performClick();
    // Robolectric records started activities without launching them, so the intent is captured
    // here and used to build the detail screen.
    Intent open = shadowOf(history).getNextStartedActivity();
    assertEquals(HistoryDetailActivity.class.getName(), open.getComponent().getClassName());

    ActivityController<HistoryDetailActivity> controller =
        Robolectric.buildActivity(HistoryDetailActivity.class, open).setup();
    HistoryDetailActivity detail = controller.get();
    // The detail title shows the name saved by the rename above.
    assertEquals("Trip notes", ((TextView) detail.findViewById(R.id.title_textview)).getText().toString());
    RecyclerView results = detail.findViewById(R.id.recyclerView);
    HistoryDetailAdapter resultAdapter = (HistoryDetailAdapter) results.getAdapter();
    // Both results of the kept group must load before one is picked by its text.
    settle(() -> resultAdapter.getData().size() == 2);

    // Tapping a result opens an action dialog; its edit icon opens the editor, which then becomes
    // the latest dialog.
    row(results, resultAt(resultAdapter, "cat")).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.editor_imageview).performClick();
    Dialog resultEditor = ShadowDialog.getLatestDialog();
    ((EditText) resultEditor.findViewById(R.id.translation_result_translate_textview)).setText("le chat");
    resultEditor.findViewById(R.id.comfirm_textview).performClick();
    List<TranslateResultVO> saved = LiveDataValue.await(store.queryResults(mode, kept),
        list -> list.stream().anyMatch(r -> "le chat".equals(r.getToContent())));
    // Still two results: the edit updates the row in place and adds none.
    assertEquals(2, saved.size());

    row(results, resultAt(resultAdapter, "hello")).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.delete_imageview).performClick();
    // Deleting "hello" leaves only the edited "cat" result.
    LiveDataValue.await(store.queryResults(mode, kept), list -> list.size() == 1);

    // Exporting still works after the screen is rebuilt (a rotation).
    detail = controller.recreate().get();
    HistoryDetailFragment shown = (HistoryDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.settings);
    // The rebuilt fragment reloads its results asynchronously; export waits until the one
    // remaining result is back.
    settle(() -> shown.getTranslateResults() != null && shown.getTranslateResults().size() == 1);
    detail.findViewById(R.id.export_btn).performClick();
    // Export reports through a CommonDialog; its appearance marks the write as done.
    settle(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);

    String tip = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tip_textview)).getText().toString();
    // The tip is the localized success text, a colon, then the file's path.
    String prefix = detail.getString(R.string.history_save_successfull_str) + ":";
    assertTrue(tip, tip.startsWith(prefix));
    File exported = new File(tip.substring(prefix.length()));
    assertEquals("Trip notes.txt", exported.getName());
    // Each result is written as its source line, its translation line and a blank line; the single
    // result gives "cat\nle chat\n\n".
    assertEquals("cat\nle chat\n\n", new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));
  }
}
