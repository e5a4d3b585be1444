/*
 * Gives Room's access to the labels table, and its delete also reaches into the counters table.
 * The public delete clears the label from its counters and then removes the label, so counters
 * never keep a labelId that names a missing row. Reads are observable, and insert returns the new
 * row id.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.lvxingetch.count.db.Label;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Label table access; the blocking methods must run off the main thread. */
@Dao
public abstract class LabelDao {
    @Query("SELECT * FROM labels ORDER BY id")
    public abstract LiveData<List<Label>> getAll();

    @Query("SELECT * FROM labels WHERE id = :id")
    public abstract Flow<Label> getLabel(int id);

    @Insert
    public abstract long insert(Label label);

    /**
     * Touches the counters table, not labels; counters with another label or none keep their
     * labelId.
     */
    @Query("UPDATE counters SET labelId = NULL WHERE labelId = :labelId")
    abstract void clearLabel(int labelId);

    @Delete
    abstract void deleteLabel(Label label);

    /** Takes the label off its counters first, then deletes it, in one transaction. */
    @Transaction
    public void delete(Label label) {
        // This must run before deleteLabel. If either step throws, Room's transaction rolls both
        // back, so a label is never half removed.
        clearLabel(label.getId());
        deleteLabel(label);
    }
}
