package com.jalravik.book.ui.fragment.dao;

/**
 * The reply of evaluatePraise; nothing in it is read.
 */
public class BookEvalutePraiseDao {
}
