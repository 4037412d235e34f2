/*
 * Plain holder for one stored script with its id, time, title, content and state, read and written
 * only through getters and setters.
 */
package com.privania.ticiqi.db;

import java.io.Serializable;

/**
 * One script (台本) row of CONTENT_INFO. state: 0 in use, 1 in the recycle bin, 2 deleted for good.
 * Serializable because it travels in Intents as "data".
 */
public class ContentInfo implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable across builds as long as the fields
     * keep compatible types.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This field is a boxed Long, so it can hold null, unlike the primitive fields.
     */
    private Long id;
    private long time;
    private String title;
    private String content;
    /**
     * Kept as a plain int; nothing here checks that it is 0, 1 or 2.
     */
    private int state;

    public ContentInfo(Long id, long time, String title, String content, int state) {
        this.id = id;
        this.time = time;
        this.title = title;
        this.content = content;
        this.state = state;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
