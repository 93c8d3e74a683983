/*
 * Public static strings holding one web address per web service, such as mail, social, chat and
 * music sites. They are not final, so any code can reassign one before another part reads it.
 */
package com.dream.multiple.space.latest.data.utils.ui;

public class WebAppUrls {
    public static  String GMAIL_URL = "https://mail.google.com/mail/u/0/";
    public static String FACE_BOOK_URL = "https://www.facebook.com/";
    public static String AOL_URL = "http://www.aol.in/";
    public static String REDDIT_URL = "https://www.reddit.com/";
    public static String LINKEDIN_URL = "https://in.linkedin.com/";
    public static String SOUNDCLOUD_URL = "https://soundcloud.com/";
    public static String TWITTER_URL = "https://twitter.com/login";
    public static String MESSENGER_URL = "https://messenger.yahoo.com/";
    public static String MEETME_URL = "https://www.meetme.com/";
    public static String CLASSMATES_URL = "http://www.classmates.com/";
}
