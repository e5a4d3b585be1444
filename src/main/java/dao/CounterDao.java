/*
 * Declares Room's queries on the counters table: the list and single-counter reads come back as
 * observable streams that re-emit when the table changes. The writes are blocking calls, and
 * update and delete find their rows by primary key.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lvxingetch.count.db.Counter;

import java.util.List;

import androidx.lifecycle.LiveData;
import kotlinx.coroutines.flow.Flow;

/** Counter table access; the blocking methods must run off the main thread. */
@Dao
public interface CounterDao {
    @Query("SELECT * FROM counters ORDER BY id")
    LiveData<List<Counter>> getAll();

    @Query("SELECT * FROM counters WHERE id = :id")
    Flow<Counter> getCounter(int id);

    @Insert
    long insert(Counter counter);

    @Update
    void update(Counter counter);

    @Query("UPDATE counters SET name = :name WHERE id = :id")
    void updateName(int id, String name);

    /**
     * Writes only the value column, so a name stored meanwhile is not overwritten; an id with no
     * row updates nothing.
     */
    @Query("UPDATE counters SET value = :value WHERE id = :id")
    void updateValue(int id, int value);

    @Delete
    void delete(Counter counter);

    @Delete
    void deleteAll(List<Counter> counters);
}
