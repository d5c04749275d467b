/*
 * Checks that Constant.isLogin follows the user stored through BookDao. It is false before
 * addLoginUser, true after it, and false again after deleteUser, and getUserList returns the
 * stored user's id 10001 in between.
 */
package com.jalravik.book.ui.db;

import com.jalravik.book.ui.App;
import com.jalravik.book.ui.AppTest;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.dao.BookUser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BookDaoTest extends AppTest {
    @Test
    public void storedUserIsTheLoginState() {
        BookDao dao = BookDao.getInstance(App.getInstance());
        assertFalse(Constant.isLogin(App.getInstance()));
        BookUser user = new BookUser();
        user.setUser_id(10001);
        user.setUser_name("reader");
        user.setAccess_token("token");
        dao.addLoginUser(user);
        assertTrue(Constant.isLogin(App.getInstance()));
        assertEquals(10001, dao.getUserList().getUser_id());
        dao.deleteUser();
        assertFalse(Constant.isLogin(App.getInstance()));
    }
}
