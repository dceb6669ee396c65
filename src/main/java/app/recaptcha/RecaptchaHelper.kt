package app.recaptcha

/** The reCAPTCHA client a provider hands out (sign-in is signed out here: none is ever made). */
class RecaptchaHelper
