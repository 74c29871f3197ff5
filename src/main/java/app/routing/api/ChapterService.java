package app.routing.api;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import kotlin.Pair;

public interface ChapterService extends IProvider {
    /**
     * Check if the service is ready.
     *
     * @return true if ready, false otherwise
     */
    boolean isReady();

    /**
     * Set the Title.
     *
     * @param title Title to set
     */
    void setTitle(String title);

    /**
     * Set the chapters.
     *
     * @param chapters Chapters to set
     */
    void setChapters(List<Pair<Integer, String>> chapters);

    /**
     * Update a range of chapters.
     *
     * @param chapters Chapters to update
     * @param start    Start index
     * @param count    Number of chapters
     */
    void updateRange(List<Pair<Integer, String>> chapters, int start, int count);

    /**
     * Set the dislike listener.
     *
     * @param listener Listener to set
     */
    void setDislikeListener(DislikeListener listener);

    /**
     * Refresh the service.
     */
    void refresh();
}
