/*
 * Keeps a comment count as LiveData inside a ViewModel, created at zero on first access, and adds
 * deltas so observers get each new total.
 */
package com.alrora.splash.modle.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CommentCountlWithLiveData extends ViewModel {
    private MutableLiveData<Integer> CommentNumber;

    public MutableLiveData<Integer> getCommentNumber() {
        if (CommentNumber == null) {
            CommentNumber = new MutableLiveData<>();
            CommentNumber.setValue(0);
        }
        return CommentNumber;
    }

    public void addCommentNumber(int comment) {
        // The getter runs first so the field is non-null before it is read; e.g. a count of 3 plus
        // -1 posts 2.
        getCommentNumber().setValue(
                CommentNumber.getValue() +comment
        );
    }
}
