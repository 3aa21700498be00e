package com.alrora.splash.modle.bean;

/**
 * An article category (home tab): its id and name. select marks the one picked in the publish
 * form's category list.
 */
public class ArticleTypeBean {

    private long id;
    private String typeName;
    private boolean select;

    public ArticleTypeBean(long id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public long getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
